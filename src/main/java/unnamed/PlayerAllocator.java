/*
 * Extends the media3 Allocator contract, redeclaring its members unchanged, and adds setPlayerId
 * so an implementation can be told which player it serves.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;

import androidx.media3.exoplayer.upstream.Allocator;

import androidx.media3.exoplayer.upstream.Allocation;

public interface PlayerAllocator extends Allocator {

    @Override
    Allocation allocate();

    @Override
    void release(Allocation allocation);

    @Override
    void release(Allocator.AllocationNode allocation);

    @Override
    void trim();

    @Override
    int getTotalBytesAllocated();

    @Override
    int getIndividualAllocationLength();

    void setPlayerId(PlayerId playerId);
}
