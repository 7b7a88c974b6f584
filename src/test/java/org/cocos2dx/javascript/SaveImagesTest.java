/*
 * Checks the calls that compose images and save them, and the script each one sends. Inputs arrive
 * as file paths, base64 data URLs, or strings of pieces split on '|'. A successful save ends with
 * fileSaveCallBack('1') and an empty QR value with '0'. Malformed pieces in the parameter strings
 * are dropped without stopping the save.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Objects;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SaveImagesTest extends AppTestBase {
    private static final String SAVED = "musicGame.utils.fileSaveCallBack('1')";

    private static Bitmap background() {
        Bitmap bitmap = Bitmap.createBitmap(750, 1334, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(20, 120, 200));
        return bitmap;
    }

    /**
     * The background encoded as a PNG data URL, with no line breaks in the base64.
     */
    private static String base64Background() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        background().compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    @Test
    public void savesQrSharesAndPicturesToTheGallery() throws Exception {
        // The fourth argument names the saved file. The saved image keeps the background's
        // 750-pixel width, and one success script is sent.
        AppActivity.SaveImageToGalleryByUrl(imageFile("bg.png"), "https://example.com/invite", "qrShare", "alice", "https://example.com", 0, 0);
        idle();
        Bitmap saved = BitmapFactory.decodeFile(new File(camera(), "qrShare.jpg").getPath());
        assertEquals(750, saved.getWidth());
        assertEquals(Arrays.asList(SAVED), scripts());

        AppActivity.savewxqrimg(imageFile("bg.png"));
        AppActivity.savewxqrimg("/no/such/picture.png");
        // Four saves are attempted, one of them with a missing file and one through AppActivity$38
        // run with null. Exactly two files end up in the zupubao folder.
        new AppActivity$38(null).run();
        AppActivity.saveTpImage("alice", "cloud-7");
        idle();
        File[] zupubao = new File(Environment.getExternalStorageDirectory(), "zupubao").listFiles();
        assertEquals(2, Objects.requireNonNull(zupubao).length);
        assertEquals("图片已保存相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRectWithoutFourNumbersSavesNothing() {
        // The rect holds three numbers instead of four, so no file is written and no script is
        // sent.
        AppActivity.saveToLocalByBase64(base64Background(), base64Background(), "10,10,100", "bad");
        idle();
        assertFalse(new File(camera(), "bad.jpg").exists());
        assertTrue(scripts().isEmpty());
    }

    @Test
    public void anEmptyQrValueTellsTheScriptNothingWasSaved() {
        // An empty QR value sends the failure script instead of saving.
        AppActivity.saveQrCodeToPhoto("", "alice", "https://example.com");
        idle();
        assertEquals(Arrays.asList("musicGame.utils.fileSaveCallBack('0')"), scripts());
    }

    @Test
    public void keyPlusValueParamsDropMalformedPieces() throws Exception {
        // Pieces take the form key+value. junk has no separator and a+b+c has too many, so both
        // are dropped while the rest still produce picShare.jpg.
        AppActivity.saveAgentPicToLocal("bgFile+" + imageFile("bg.png") + "|qrData+https://example.com|junk|a+b+c|qrSize+0|qrContentId+alice");
        idle();
        assertTrue(new File(camera(), "picShare.jpg").exists());
        assertEquals(Arrays.asList(SAVED), scripts());
    }

    @Test
    public void keyParenValueParamsDropMalformedPiecesAndMergeTheDownload() throws Exception {
        // Same pattern with key(value pieces. The merge image comes from a URL, so the test waits
        // for the success script instead of idling once.
        AppActivity.saveMergeBitmap("bgType(" + base64Background() + "|qrUrl(file:" + imageFile("bg.png")
                + "|junk|a(b(c|rect(10,10,50,50|mergeUrl(https://example.com|mergeUrlRect(5,5,0,0|name(merged");
        awaitScript(SAVED);
        // The merged file keeps the background's width.
        assertEquals(750, BitmapFactory.decodeFile(new File(camera(), "merged.jpg").getPath()).getWidth());
    }
}
