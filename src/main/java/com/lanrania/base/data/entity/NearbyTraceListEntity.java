package com.lanrania.base.data.entity;

import java.util.List;

/**
 * Tracks near a place (trace/v2/starV2, decrypted): kart tracks apart from the others.
 */
public class NearbyTraceListEntity {
    private List<TrackListEntity> karting;
    private List<TrackListEntity> others;

    public List<TrackListEntity> getKarting() {
        return karting;
    }

    public List<TrackListEntity> getOthers() {
        return others;
    }
}
