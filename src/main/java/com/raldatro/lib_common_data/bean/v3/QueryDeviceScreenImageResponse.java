/*
 * Adds no fields of its own, so it carries only what NewBaseHeader holds.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class QueryDeviceScreenImageResponse extends NewBaseHeader implements Serializable {
}
