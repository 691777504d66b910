package com.belvirex.biz_vas.callback;

/**
 * 购买云存储页面的业务
 */
public interface IBuyCloudPresenter {
}
