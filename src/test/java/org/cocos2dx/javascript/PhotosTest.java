/*
 * Runs photo picking and uploading against a local HTTP server. The server records each multipart
 * body and answers with a JSON path built from the uploaded file name. Photos are written into the
 * camera folder with chosen sizes and ages. The test then calls selectedPhotoWithParams or
 * openPhotoWithId and waits for the script sent once the uploads finish. The server returns 500
 * for any file named fail*, so one upload in a batch can be made to fail.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Uploads go to a local server that stores every photo except those named fail*. */
public class PhotosTest extends AppTestBase {
    private HttpServer server;
    private String url;
    /**
     * A thread-safe list, because the server's handler thread adds bodies while the test thread
     * reads them.
     */
    private final List<String> bodies = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system choose a free port; the real port is read back when url is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            // Decoded as ISO-8859-1 so that every byte maps to one char and the binary image data
            // cannot break the text search.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            bodies.add(body);
            Matcher name = Pattern.compile("name=\"filename\"; filename=\"([^\"]+)\"").matcher(body);
            // For filename="b.jpg" the answer is {"status":1,"data":"/srv/b.jpg"}; with no match
            // the path is just /srv/.
            byte[] answer = ("{\"status\":1,\"data\":\"/srv/" + (name.find() ? name.group(1) : "") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body.contains("filename=\"fail") ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void photo(String name, int bytes, long age) throws IOException {
        File file = new File(camera(), name);
        Files.write(file.toPath(), new byte[bytes]);
        // The age is subtracted from now, so each test decides which photo is newest: the larger
        // the age, the older the file.
        file.setLastModified(System.currentTimeMillis() - age);
    }

    private void selectPhotos(String maxSize) {
        // maxSize arrives as a string; maxCount is fixed at three and hallToken at tok.
        AppActivity.selectedPhotoWithParams("{\"upLoadURL\":\"" + url + "\",\"maxSize\":\"" + maxSize
                + "\",\"maxCount\":\"3\",\"hallToken\":\"tok\"}");
    }

    @Test
    public void picksAndUploadsPhotosForTheScript() throws Exception {
        photo("a.jpg", 200, 2000);
        photo("b.jpg", 200, 1000);
        selectPhotos("2");
        String selected = awaitScript("selectedPhoto");
        // Both orders are accepted, since the two upload results can finish in either order.
        assertTrue(selected, selected.equals("selectedPhoto('/srv/b.jpg,/srv/a.jpg')")
                || selected.equals("selectedPhoto('/srv/a.jpg,/srv/b.jpg')"));
        // The hall token is sent as its own multipart field named token.
        assertTrue(bodies.get(0).contains("name=\"token\"\r\n\r\ntok"));

        AppActivity.openPhotoWithId("42", url, "tok");
        // openPhotoWithId uploads the newest photo, b.jpg, the third body received, and passes the
        // server's whole JSON answer to chatSendImgCb.
        assertEquals("chatSendImgCb('{\"status\":1,\"data\":\"/srv/b.jpg\"}')", awaitScript("chatSendImgCb"));
        assertTrue(bodies.get(2).contains("name=\"id\"\r\n\r\n42"));

        // An empty upload URL shows a toast instead of uploading.
        AppActivity.selectedPhotoWithParams("{\"upLoadURL\":\"\",\"maxSize\":\"2\",\"maxCount\":\"3\"}");
        assertEquals("loopUrl为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void photosOverMaxSizeAreNotUploaded() throws Exception {
        photo("big.jpg", 3000, 1000);
        photo("small.jpg", 100, 2000);
        // A maxSize of 0.001 keeps the 100-byte photo and skips the 3000-byte one, so the server
        // receives exactly one body.
        selectPhotos("0.001");
        assertEquals("selectedPhoto('/srv/small.jpg')", awaitScript("selectedPhoto"));
        assertEquals(1, bodies.size());
    }

    @Test
    public void aFailedUploadStillCompletesTheBatch() throws Exception {
        photo("fail.jpg", 100, 1000);
        photo("ok.jpg", 100, 2000);
        selectPhotos("2");
        // The failed upload is left out, but the script is still sent with the photo that
        // succeeded.
        assertEquals("selectedPhoto('/srv/ok.jpg')", awaitScript("selectedPhoto"));
    }
}
