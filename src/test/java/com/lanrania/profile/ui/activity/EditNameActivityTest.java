/*
 * Checks renaming in three ways: through the screen's view model, with a blank name, and by
 * walking from the launcher to the editor and turning the phone mid-edit. Before each test, a
 * fresh user is registered and logged in against the stub backend. The login is saved locally and
 * its token stored, so the screens start out signed in as that user. Results are read back from
 * the server through reLogin and from the local record through getUserInfo.
 */
package com.lanrania.profile.ui.activity;

import static com.lanrania.tracks.TracksBackend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.home.AppWorld;
import com.lanrania.home.ui.MainActivity;
import com.lanrania.home.ui.SplashActivity;
import com.lanrania.profile.R;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.AppRepository;
import unnamed.EditNameViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/** Renaming the signed-in rider (/profile/EditName): the server and the local record take it. */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {
    /**
     * Set in signIn; the tests read the saved name back through it, from the server and from the
     * local record.
     */
    private AppRepository users;

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        users = RepositoryProvider.provideUserRepository(app);
        // The nanoTime suffix gives each run an address not registered before.
        String email = "renamer" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Old Name").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        // saveUserInfo writes the local record that getUserInfo later returns, and the token under
        // K_TOKEN goes with the signed-in user.
        users.saveUserInfo(login).blockingAwait();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
    }

    @Test
    public void aNewNameIsSavedOnTheServerAndHere() {
        EditNameActivity activity = open("Old Name");
        EditNameViewModel viewModel = ViewModelProviders.of(activity).get(EditNameViewModel.class);
        // The "name" extra passed by open is what the view model starts with.
        assertEquals("Old Name", viewModel.name.get());
        viewModel.name.set("New Name");
        viewModel.saveName();
        // Saving completes asynchronously; the activity finishing is taken as the sign the save
        // went through, so reads wait for it.
        waitFor(activity);
        assertTrue(activity.isFinishing());
        // Both the server's record (reLogin) and the local one (getUserInfo) must hold the new
        // name.
        assertEquals("New Name", users.reLogin().blockingFirst().getResult().getUserInfo().getName());
        assertEquals("New Name", users.getUserInfo().blockingFirst().name);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        EditNameActivity activity = open("Old Name");
        EditNameViewModel viewModel = ViewModelProviders.of(activity).get(EditNameViewModel.class);
        // Spaces only: the test expects this to count as empty and be refused.
        viewModel.name.set("  ");
        viewModel.saveName();
        // Idling runs any posted work; a save that went out and completed would leave the activity
        // finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("Old Name", users.reLogin().blockingFirst().getResult().getUserInfo().getName());
    }

    /** From the launcher, Me tab, profile, name row: a name typed upright stays when the phone turns sideways, and Save sends it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTypedNameStaysWhenThePhoneIsTurned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWorld.routesFrom(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppWorld.started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fifth child (index 4) of the bottom tab bar's first child is the Me tab.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(4));
        ViewGroup head = (ViewGroup) main.findViewById(R.id.profileUserImg).getParent();
        tap(head.getChildAt(head.getChildCount() - 1)); // the arrow beside the name
        // Robolectric records started activities without running them, so each intent is taken
        // from the shadow application and built by hand.
        PersonalActivity person = Robolectric.buildActivity(PersonalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        AppWorld.await(() -> "Old Name".contentEquals(person.binding.name.getText()));
        tap((View) person.binding.name.getParent());
        ActivityController<EditNameActivity> editor = Robolectric.buildActivity(EditNameActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The field is found by position, as the second child of mainBody, so a change to that
        // layout's order breaks this lookup.
        EditText field = (EditText) ((ViewGroup) editor.get().findViewById(R.id.mainBody)).getChildAt(1);
        tap(field);
        field.setText("New Name");
        // Swapping width and height and adding land gives a turned screen; configurationChange
        // then hands that configuration to the activity.
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        editor.configurationChange(app.getResources().getConfiguration()).visible();
        shadowOf(Looper.getMainLooper()).idle();
        // The field is looked up again because the views after the change may not be the ones
        // typed into.
        assertEquals("New Name", ((EditText) ((ViewGroup) editor.get().findViewById(R.id.mainBody)).getChildAt(1)).getText().toString());
        // The title bar's right view acts as Save.
        tap(((com.hjq.bar.TitleBar) editor.get().findViewById(R.id.titleBar)).getRightView());
        waitFor(editor.get());
        assertEquals("New Name", users.reLogin().blockingFirst().getResult().getUserInfo().getName());
    }

    /**
     * Opens the editor directly with the given name as its "name" extra, skipping the profile
     * screen.
     */
    private static EditNameActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("name", name);
        return Robolectric.buildActivity(EditNameActivity.class, intent).setup().get();
    }

    /**
     * Polls until the activity finishes, which these tests treat as the save being done.
     */
    private static void waitFor(EditNameActivity activity) {
        AppWorld.await(activity::isFinishing);
    }
}
