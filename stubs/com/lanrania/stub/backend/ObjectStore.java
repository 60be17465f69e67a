/*
 * Part of the backend stand-in (see BackendServer): the object store the app uploads pictures,
 * videos and data files to, in place of the Aliyun OSS bucket, and the files the app downloads
 * from its servers. Under "oss" it speaks what the OSS SDK sends (PUT /oss/<bucket>/<key> keeps
 * the object and answers its ETag); a GET of any kept path (the address OssUploader.getUrl gives,
 * the AGPS file under "agps", the firmware files of DeviceStore) serves the bytes back with the
 * type they were put with. Nothing is there until it is uploaded or put by a run.
 */
package com.lanrania.stub.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectStore {

    /** The first path segments whose paths are files rather than endpoints. */
    static final String[] ROOTS = {"oss", "agps", "files"};

    public static class StoredObject {
        public final byte[] bytes;
        public final String type;

        StoredObject(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** Objects by path under the server's root (e.g. oss/app/avatar/1.jpg, agps/mgaonline.ubx). */
    private final Map<String, StoredObject> objects = new LinkedHashMap<>();

    public synchronized void put(String path, byte[] bytes, String type) {
        objects.put(path, new StoredObject(bytes, type == null ? "application/octet-stream" : type));
    }

    public synchronized StoredObject get(String path) {
        return objects.get(path);
    }

    static boolean serves(String host) {
        for (String root : ROOTS) {
            if (root.equals(host)) {
                return true;
            }
        }
        return false;
    }

    /** path: the request's path without its leading slash, still URL-encoded as the SDK sent it. */
    void handle(HttpExchange exchange, String path, byte[] body) throws IOException {
        String key = java.net.URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
        String method = exchange.getRequestMethod();
        if (method.equals("PUT") && key.startsWith("oss/")) {
            put(key, body, exchange.getRequestHeaders().getFirst("Content-Type"));
            exchange.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
            exchange.getResponseHeaders().set("x-oss-request-id", Integer.toHexString(objects.size()));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        StoredObject object = get(key);
        if (object == null || !(method.equals("GET") || method.equals("HEAD"))) {
            exchange.sendResponseHeaders(object == null ? 404 : 405, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", object.type);
        exchange.getResponseHeaders().set("ETag", "\"" + md5(object.bytes) + "\"");
        exchange.sendResponseHeaders(200, method.equals("HEAD") ? -1 : object.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (method.equals("GET")) {
                out.write(object.bytes);
            }
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
