package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ReLoginEntity;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppRepository;
import unnamed.EditNameViewModel;
import unnamed.PreferenceStore;
import unnamed.RepositoryProvider;

/** Renaming the signed-in rider (/profile/EditName): the server and the local record take it. */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {
    private AppRepository users;

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        users = RepositoryProvider.provideUserRepository(app);
        String email = "renamer" + System.nanoTime() + "@test.example";
        users.registerEmail(email, "lap-secret", "Old Name").blockingFirst();
        ReLoginEntity login = users.login(email, "lap-secret").blockingFirst().getResult();
        users.saveUserInfo(login).blockingAwait();
        PreferenceStore.getInstance().put("K_TOKEN", login.getToken());
    }

    @Test
    public void aNewNameIsSavedOnTheServerAndHere() {
        EditNameActivity activity = open("Old Name");
        EditNameViewModel viewModel = ViewModelProviders.of(activity).get(EditNameViewModel.class);
        assertEquals("Old Name", viewModel.name.get());
        viewModel.name.set("New Name");
        viewModel.saveName();
        waitFor(activity);
        assertTrue(activity.isFinishing());
        assertEquals("New Name", users.reLogin().blockingFirst().getResult().getUserInfo().getName());
        assertEquals("New Name", users.getUserInfo().blockingFirst().name);
    }

    @Test
    public void anEmptyNameIsNotSent() {
        EditNameActivity activity = open("Old Name");
        EditNameViewModel viewModel = ViewModelProviders.of(activity).get(EditNameViewModel.class);
        viewModel.name.set("  ");
        viewModel.saveName();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("Old Name", users.reLogin().blockingFirst().getResult().getUserInfo().getName());
    }

    private static EditNameActivity open(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditNameActivity.class).putExtra("name", name);
        return Robolectric.buildActivity(EditNameActivity.class, intent).setup().get();
    }

    private static void waitFor(EditNameActivity activity) {
        long end = System.currentTimeMillis() + 5000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
