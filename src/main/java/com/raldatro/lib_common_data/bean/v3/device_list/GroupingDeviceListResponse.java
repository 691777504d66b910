/*
 * Adds no fields, so an instance holds only what NewBaseHeader declares.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class GroupingDeviceListResponse extends NewBaseHeader implements Serializable {
}
