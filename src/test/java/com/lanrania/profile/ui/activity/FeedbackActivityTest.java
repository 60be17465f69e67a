/*
 * Submits feedback through the screen's view model against the stub backend. It checks that the
 * server's feedback list grew by exactly one entry, holding the typed text.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityFeedbackBinding;
import com.lanrania.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.FeedbackViewModel;

/** Feedback (/profile/Feedback): the text typed reaches the server; an empty form sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void typedFeedbackIsSent() throws Exception {
        BackendServer server = BackendServer.start();
        // The starting count is taken because the shared store may already hold feedback from
        // other tests.
        int before = server.store.feedback.size();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding form = DataBindingUtil.findBinding(activity.findViewById(R.id.mainBody));
        FeedbackViewModel viewModel = ViewModelProviders.of(activity).get(FeedbackViewModel.class);
        // This first submit runs with the field empty; had it sent anything, the count below would
        // be one too high.
        viewModel.submitCommand.execute();
        form.edit.setText("The lap timer missed lap 3");
        viewModel.submitCommand.execute();
        // Waiting for any change and then asserting exactly one more makes an extra send fail too.
        com.lanrania.home.AppWorld.await(() -> server.store.feedback.size() != before);
        assertEquals(before + 1, server.store.feedback.size());
        assertEquals("The lap timer missed lap 3",
                server.store.feedback.get(before).get("content").getAsString());
    }
}
