/*
 * Wraps a queue of Bluetooth requests in a reliable-write transaction. getNext first hands out a
 * begin request, then the queued requests, and once the parent queue is empty an execute request,
 * or an abort request when the inherited flag s is set. The begun and executed flags record those
 * two steps and feed size and i. The remaining overrides only narrow the return type so chained
 * configuration calls keep returning this class.
 */
package unnamed;

import android.os.Handler;

import no.nordicsemi.android.ble.Request;

public final class ReliableWriteQueue extends no.nordicsemi.android.ble.w1 {
    public boolean begun;
    public boolean executed;

    public void abort() {
        cancel();
    }

    @Override
    public ReliableWriteQueue add(final RequestItem request) {
        super.add(request);
        if (request instanceof no.nordicsemi.android.ble.f2) {
            final no.nordicsemi.android.ble.f2 packed = (no.nordicsemi.android.ble.f2) request;
            packed.i();
        }
        return this;
    }

    @Override
    public Request getNext() {
        // The first call returns the begin request and sets begun, so later calls skip this branch
        // and move on to the queued requests.
        if (!begun) {
            begun = true;
            return Request.newBeginReliableWriteRequest();
        }
        if (super.isEmpty()) {
            executed = true;
            // Set by the h override below before it delegates, which turns the closing request
            // into an abort instead of an execute.
            if (s)
                return Request.newAbortReliableWriteRequest();
            return Request.newExecuteReliableWriteRequest();
        }
        return super.getNext();
    }

    @Override
    public void h() {
        s = true;
        super.h();
    }

    @Override
    public boolean i() {
        if (!begun) return super.i();
        // Once begin has been issued, reports true until the closing request has been handed out.
        return !executed;
    }

    @Override
    public int size() {
        int size = super.size();
        // Counts the pending begin and closing requests too; for example, three queued requests
        // before any getNext give a size of 5.
        if (!begun) size++;
        if (!executed) size++;
        return size;
    }

    @Override
    public ReliableWriteQueue before(final BeforeCallback callback) {
        super.before(callback);
        return this;
    }

    @Override
    public ReliableWriteQueue done(final DoneCallback callback) {
        super.done(callback);
        return this;
    }

    @Override
    public ReliableWriteQueue fail(final BluetoothRequestListener listener) {
        super.fail(listener);
        return this;
    }

    @Override
    public ReliableWriteQueue invalid(final InvalidCallback callback) {
        super.invalid(callback);
        return this;
    }

    @Override
    public ReliableWriteQueue then(final ThenCallback callback) {
        super.then(callback);
        return this;
    }

    @Override
    public ReliableWriteQueue timeout(final long timeout) {
        super.timeout(timeout);
        return this;
    }

    @Override
    public ReliableWriteQueue setHandler(final Handler handler) {
        super.setHandler(handler);
        return this;
    }

    @Override
    public ReliableWriteQueue setRequestHandler(final RequestHandler handler) {
        super.setRequestHandler(handler);
        return this;
    }
}
