/*
 * Walks the intruder-photo flow end to end. One photo file is written into the intruders folder,
 * the list is waited on until it shows it, and its row opens the detail screen. There the photo is
 * deleted through the confirm dialog, and the detail screen's result is handed back so the list
 * empties and shows its empty view.
 */
package com.lorvirio.donttouchmyphone.antithief.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.lorvirio.donttouchmyphone.antithief.FirstRunTest;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderActivity;
import com.lorvirio.donttouchmyphone.antithief.ui.intruder.IntruderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import storage.FileManager;
import storage.FolderType;
import ui.dialogs.ConfirmDialog;

/** The intruder photos listed, one opened and deleted, the edited list handed back. */
@RunWith(RobolectricTestRunner.class)
public class IntruderTest {
    @Test
    public void listsOpensAndDeletesAPhoto() throws Exception {
        // The photo is written before the list screen is built, so the screen's load finds exactly
        // one file.
        File photo = new File(new FileManager(RuntimeEnvironment.getApplication()).getFolder(FolderType.INTRUDERS), "1.jpeg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        IntruderActivity list = Robolectric.buildActivity(IntruderActivity.class).setup().get();
        // The list is not filled by the end of setup, so the looper is idled until it holds the
        // one photo.
        FirstRunTest.idleUntil(() -> list.intruders.size() == 1);
        assertEquals("Intruder photos", list.getBinding().toolbar.getTitle().toString());
        assertEquals(View.GONE, list.getBinding().emptyView.getVisibility());
        FirstRunTest.tapRow(list.recyclerView, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(IntruderDetailActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent the row tap started, so the detail screen's first entry points at
        // the written file.
        IntruderDetailActivity detail = Robolectric.buildActivity(IntruderDetailActivity.class, open).setup().get();
        assertEquals(photo.getPath(), detail.intruders.get(0).path);
        detail.getBinding().deleteButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).okButton.performClick();
        // Deletion completes asynchronously; the screen finishes only after it, and the file is
        // gone by then.
        FirstRunTest.idleUntil(detail::isFinishing);
        assertFalse(photo.exists());
        // The detail screen's result intent carries the edit back, leaving the list empty with its
        // empty view shown.
        shadowOf(list).receiveResult(open, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(list.intruders.isEmpty());
        assertEquals(View.VISIBLE, list.getBinding().emptyView.getVisibility());
        list.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(list.isFinishing());
    }
}
