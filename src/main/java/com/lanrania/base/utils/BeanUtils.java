/*
 * Makes a deep copy of an object by serializing it into an in-memory byte array and deserializing
 * a new object graph from those bytes. src and every object it reaches must be serializable. On an
 * IO or class-lookup failure the stack trace is printed and null is returned instead of a copy.
 */
package com.lanrania.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 深拷贝类
 */
public class BeanUtils {

    /**
     * The cast after readObject cannot be checked at runtime for a generic T, hence the suppressed
     * warning.
     */
    @SuppressWarnings("unchecked")
    public static <T> T copy(T src) {
        T dest = null;
        ObjectOutputStream out = null;
        ObjectInputStream in = null;
        ByteArrayOutputStream bos = null;
        ByteArrayInputStream bis = null;
        try {
            //将对象写到流里
            bos = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bos);
            out.writeObject(src);
            //从流里读出来
            bis = new ByteArrayInputStream(bos.toByteArray());
            in = new ObjectInputStream(bis);
            // readObject builds entirely new instances, so later changes to dest do not affect
            // src.
            dest = (T) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed only if it was created, because a failure can happen before
            // the later streams exist.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return dest;
    }
}
