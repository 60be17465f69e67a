/*
 * Common Serializable parent for model beans, pinning serialVersionUID to 1L.
 */
package com.lanrania.shop.model;

import java.io.Serializable;

public class BaseBean implements Serializable {

    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;

}
