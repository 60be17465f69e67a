/*
 * Registers a WeChat id with the stub customer-service list and opens AboutAppActivityV2 through
 * its route. The test waits for the id to show in tvWeChatId, clicks the row and checks that the
 * clipboard's first item holds the same id.
 */
package com.lanrania.profile.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.lanrania.home.AppWorld;
import com.lanrania.stub.backend.CustomerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 16, the Chinese "about" screen (/profile/AboutAppV2): it shows the customer-service WeChat
 * id the server lists, and its row copies that id.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityV2Test {

    @Test
    public void theServersWeChatIdIsShownAndCopied() throws Exception {
        AppWorld.signedIn("Asker");
        // nanoTime makes the id unique, so a value left over from another test cannot pass the
        // check.
        String weChatId = "lap-support-" + System.nanoTime();
        CustomerService.addWeChat(weChatId, "", "");
        AboutAppActivityV2 activity = Robolectric.buildActivity(AboutAppActivityV2.class, AppWorld.routed("/profile/AboutAppV2"))
                .setup().get();
        // The id comes from the server asynchronously, so the test waits until the text view shows
        // it.
        AppWorld.await(() -> weChatId.contentEquals(activity.binding.tvWeChatId.getText()));

        // the WeChat row (the binding keeps it without an id)
        java.lang.reflect.Field row = activity.binding.getClass().getDeclaredField("mboundView2");
        row.setAccessible(true);
        ((View) row.get(activity.binding)).performClick();
        // The copy may be posted to the main thread, so the looper is idled before the clipboard
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the id the server listed.
        assertEquals(weChatId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
