/*
 * Declares no fields, so an instance carries no card data of its own.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

public class CUCardInfo implements Serializable {
}
