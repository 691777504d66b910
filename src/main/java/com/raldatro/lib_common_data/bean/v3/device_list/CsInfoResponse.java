package com.raldatro.lib_common_data.bean.v3.device_list;

import java.io.Serializable;

/**
 * The cloud storage package of a device.
 */
public class CsInfoResponse implements Serializable {
}
