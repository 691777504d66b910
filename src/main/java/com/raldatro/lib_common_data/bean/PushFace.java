/*
 * Declares no fields or methods; it is only a Serializable type.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class PushFace implements Serializable {
}
