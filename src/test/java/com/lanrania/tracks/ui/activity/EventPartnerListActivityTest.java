/*
 * Drives the event partner picker against the stub backend in two ways. The first test opens
 * EventPartnerListActivity directly with one partner id preselected, picks another through the
 * view model, and listens on RxBus for the ItemHolder that Confirm posts. The second test reaches
 * the picker from the launcher through the Tracks tab's add-event form. It then taps a row and
 * turns the phone. It checks that the pick survives the recreated activity and ends up in the
 * form's view model as a string of selected ids.
 */
package com.lanrania.tracks.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrania.tracks.TracksBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.AppViewModelFactory3;
import unnamed.EventPartnerListViewModel;
import unnamed.ItemHolder;
import unnamed.RxBus;

/** The event partner picker: partners come from the server, a tap toggles one (also across a turn), save hands them back. */
@RunWith(RobolectricTestRunner.class)
public class EventPartnerListActivityTest {

    @Test
    public void pickedPartnersGoBackToTheEvent() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        // addPartner returns the id the store gave each partner, and the intent and the final
        // assertions compare against these ids.
        long tyres = backend.store.addPartner("Tyres Inc", "");
        backend.store.addPartner("Fuel Co", "");
        long brakes = backend.store.addPartner("Brakes Ltd", "");
        // selectIds carries the preselected ids as a string, here only tyres.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventPartnerListActivity.class)
                .putExtra("selectIds", String.valueOf(tyres));
        EventPartnerListActivity activity = Robolectric.buildActivity(EventPartnerListActivity.class, intent).setup().get();
        EventPartnerListViewModel viewModel = ViewModelProviders.of(activity, AppViewModelFactory3.getInstance(activity.getApplication()))
                .get(EventPartnerListViewModel.class);
        // Partners arrive asynchronously from the server, so this waits until all three are in the
        // view model.
        TracksBackend.await(() -> viewModel.items.size() == 3);
        // Row 0 is tyres, the partner added first and preselected through the intent.
        assertTrue(viewModel.items.get(0).itemSelect.get());
        // the list stands under the title bar, each partner's pick mark shows its state
        RecyclerView list = activity.findViewById(com.lanrania.tracks.R.id.recyclerView);
        // The adapter binds rows after layout, so the list's children are awaited separately from
        // the view model's items.
        TracksBackend.await(() -> list.getChildCount() == 3);
        assertTrue(list.getTop() >= activity.findViewById(com.lanrania.tracks.R.id.titleBar).getBottom());
        View mark = list.getChildAt(0).findViewById(com.lanrania.tracks.R.id.ivSelect);
        // A set background and a positive width show the mark is drawn, not only flagged as
        // selected.
        assertTrue(mark.isSelected() && mark.getBackground() != null && mark.getWidth() > 0);

        List<ItemHolder> picked = new ArrayList<>();
        // The subscription must exist before Confirm is clicked so that the posted ItemHolder is
        // captured.
        Disposable listening = RxBus.getDefault().toObservable(ItemHolder.class).subscribe(picked::add);
        // Index 2 is brakes, and await waits until its selection shows in itemSelect.
        viewModel.items.get(2).itemClickCommand.execute();
        TracksBackend.await(() -> viewModel.items.get(2).itemSelect.get());
        activity.findViewById(com.lanrania.tracks.R.id.btnConfirm).performClick();
        // Disposing ends the subscription so picked holds only what this Confirm posted.
        listening.dispose();

        // Expects one post carrying both picks in list order: tyres then brakes, with fuel left
        // out.
        assertEquals(1, picked.size());
        assertEquals(2, picked.get(0).items.size());
        assertEquals(tyres, picked.get(0).items.get(0).getId());
        assertEquals(brakes, picked.get(0).items.get(1).getId());
        assertTrue(activity.isFinishing());
    }
    /** From the launcher: a partner tapped in the picker stays picked when the phone is turned, and goes back to the new event's form. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
    public void aPartnerTappedStaysPickedWhenThePhoneIsTurned() throws Exception {
        TracksBackend backend = TracksBackend.signedIn(40.0, -3.0);
        backend.store.addPartner("Tyres Inc", "");
        long brakes = backend.store.addPartner("Brakes Ltd", "");
        com.lanrania.home.ui.SplashActivity splash = Robolectric.buildActivity(com.lanrania.home.ui.SplashActivity.class).setup().get();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanrania.home.ui.MainActivity main = Robolectric.buildActivity(com.lanrania.home.ui.MainActivity.class, com.lanrania.home.AppWorld.started()).setup().get();
        // Taps the second item inside pagerBottomTab's first child to reach the Tracks tab.
        TracksBackend.tap(((android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(com.lanrania.home.R.id.pagerBottomTab)).getChildAt(0)).getChildAt(1));
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.lanrania.tracks.ui.fragment.TrackListFragment) { // its Add event
                // The Add event view is read from the fragment's binding by its generated field
                // name.
                TracksBackend.tap(org.robolectric.util.ReflectionHelpers.getField(((com.lanrania.tracks.ui.fragment.TrackListFragment) tab).binding, "mboundView7"));
            }
        }
        CreateActivityDetailActivity form = Robolectric.buildActivity(CreateActivityDetailActivity.class, org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity()).setup().get();
        TracksBackend.tap(org.robolectric.util.ReflectionHelpers.getField(form.binding, "mboundView2")); // Event partners
        // The controller is kept, not only the activity, so configurationChange can recreate the
        // picker later.
        org.robolectric.android.controller.ActivityController<EventPartnerListActivity> picker = Robolectric.buildActivity(EventPartnerListActivity.class,
                org.robolectric.Shadows.shadowOf(main.getApplication()).getNextStartedActivity()).setup();
        RecyclerView list = picker.get().findViewById(com.lanrania.tracks.R.id.recyclerView);
        TracksBackend.await(() -> list.getChildCount() == 2);
        // Row 1 is brakes, the second partner added.
        TracksBackend.tap(list.getChildAt(1));
        RuntimeEnvironment.setQualifiers("w891dp-h411dp-land");
        // Landscape qualifiers plus a configuration change recreate the activity, so the list is
        // looked up again below.
        picker.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration()).visible();
        RecyclerView turned = picker.get().findViewById(com.lanrania.tracks.R.id.recyclerView);
        TracksBackend.await(() -> turned.getChildCount() == 2);
        // The recreated row still shows selected, so the tapped pick outlived the recreation.
        assertTrue(turned.getChildAt(1).findViewById(com.lanrania.tracks.R.id.ivSelect).isSelected());
        TracksBackend.tap(picker.get().findViewById(com.lanrania.tracks.R.id.btnConfirm));
        // Confirm hands the pick back to the form still behind the picker, and the form stores
        // brakes' id as a string.
        assertEquals(String.valueOf(brakes), form.viewModel.selectedPartnerIds);
    }
}

