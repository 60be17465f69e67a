package com.lanrania.tracks;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.base.data.http.service.CommentApiService;
import com.lanrania.base.data.http.service.UserApiService;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.RetrofitClient;
import com.lanrania.stub.backend.BackendServer;
import com.lanrania.stub.backend.TrackStore;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import unnamed.AppRepository;
import unnamed.LocalDataRepository;
import unnamed.RemoteDataSource;

/**
 * The tracks screens' world for tests (the app started through its Application): the backend
 * stand-in with its track store, a rider signed in through the app's own account repository,
 * standing at a given position.
 */
public class TracksBackend {
    public final TrackStore store;
    public final long userId;

    private TracksBackend(TrackStore store, long userId) {
        this.store = store;
        this.userId = userId;
    }

    public static TracksBackend signedIn(double lat, double lng) throws Exception {
        BackendServer backend = BackendServer.start();
        // the server lives as long as the test JVM: each test starts from an empty track store
        TrackStore tracks = backend.store.tracks;
        tracks.tracks.clear();
        tracks.events.clear();
        tracks.partners.clear();
        tracks.favourites.clear();
        Application app = RuntimeEnvironment.getApplication();
        RetrofitClient client = RetrofitClient.getInstance();
        AppRepository users = AppRepository.getInstance(RemoteDataSource.getInstance(client.create(UserApiService.class),
                client.create(CommentApiService.class)), LocalDataRepository.getInstance(app));
        String email = "rider" + System.nanoTime() + "@test.example";
        assertTrue(users.registerEmail(email, "lap-secret", "Rider").blockingFirst().isOk());
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        users.saveUserInfo(login).blockingAwait();
        LocalDataRepository.getInstance(app).saveLocation((float) lat, (float) lng);
        // ARouter keeps the context of its first init for the life of the JVM: its routes start
        // activities from this test's Application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return new TracksBackend(backend.store.tracks, login.getUserInfo().getUserId());
    }

    /** A track the server knows, as the app's TrackDetailsDb would carry it. */
    public long track(String title, double lat, double lng, String iso2) {
        TrackDetailsDb track = new TrackDetailsDb();
        track.title = title;
        track.latitude = String.valueOf(lat);
        track.longitude = String.valueOf(lng);
        track.traceType = 0;
        track.routerType = 1;
        track.length = 2.5;
        JsonObject json = new Gson().toJsonTree(track).getAsJsonObject();
        json.addProperty("iso2", iso2);
        return store.addTrack(json);
    }

    /** Runs the main looper until the condition holds (the app's IO threads answer meanwhile). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000; // a guard against hanging: a busy machine answers late
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Whether a loading popup lies over the page's window (shown, or not yet gone). */
    public static boolean loading(android.app.Activity page) {
        android.view.ViewGroup screen = (android.view.ViewGroup) page.getWindow().getDecorView();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof com.lanrania.res.base.LoadingPopupView) {
                return true;
            }
        }
        return false;
    }

    /** The screen draws a frame each 20 ms until the view stands still in its window (a fling or a list's pull run out). */
    public static void atRest(android.view.View view) {
        android.view.View screen = view.getRootView();
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int[] was = {Integer.MIN_VALUE, Integer.MIN_VALUE}, at = new int[2];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            screen.draw(frame);
            view.getLocationInWindow(at);
            boolean still = at[0] == was[0] && at[1] == was[1];
            was[0] = at[0];
            was[1] = at[1];
            return still;
        });
    }

    /** The riders box shows its count pictures side by side (each one overlapping the one before), one picture high. */
    public static void assertInARow(androidx.recyclerview.widget.RecyclerView riders, int count) {
        await(() -> riders.getChildCount() == count);
        android.view.View first = riders.getChildAt(0), last = riders.getChildAt(count - 1);
        org.junit.Assert.assertEquals(first.getTop(), last.getTop());
        assertTrue(last.getLeft() > first.getLeft());
        org.junit.Assert.assertEquals(first.getHeight(), riders.getHeight());
    }

    /** A finger taps the middle of the view through its window, as on the screen. */
    public static void tap(android.view.View view) {
        tap(view, view);
    }

    /** A finger taps through the window at the view's horizontal middle, at the height of the line's middle. */
    public static void tap(android.view.View view, android.view.View line) {
        int[] at = new int[2], on = new int[2];
        view.getLocationInWindow(at);
        line.getLocationInWindow(on);
        float x = at[0] + view.getWidth() / 2f, y = on[1] + line.getHeight() / 2f;
        long down = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
