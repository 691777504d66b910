/*
 * Queues the popups shown over a device's play page and shows them one at a time. popupFrame runs
 * first. For a 4G device whose stored scanned code belongs to this device, it queues a QR code
 * dialog; otherwise it may queue the first-time cloud storage offer. In both cases it then asks
 * CloudViewModel for marketing popup info. The observer set up in init turns each non-null answer
 * into at most one more builder, chosen by popUpType, and then starts the queue. Each builder's
 * callback builds its dialog and calls chain.showNext when the dialog closes, and bind buttons end
 * in bindPackageSuccess or bindPackageFail.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.graphics.Bitmap
import android.widget.ImageView
import com.belvirex.lib_common_ui.CloudStorageDialog
import com.belvirex.lib_common_ui.dialog.CommonDialog
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl
import com.belvirex.common.util.CommonUtil
import com.belvirex.common.util.MainUtil
import com.belvirex.common.util.SharedPreferencesUtil
import com.belvirex.lib_common_ui.dialog.IdlePackBindDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.ResUtils
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.BuildDialogCallBack
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SimpleDialogBuilder
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo
import com.raldatro.lib_common_data.bean.v3.MarketingOperationPopUpInfoResp
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo
import com.raldatro.lib_common_data.callback.OnCommonCallback2
import com.raldatro.lib_qrcode.encoding.EncodingUtils

/**
 * Holds one device and one popup queue for a play page. Building it registers the LiveData
 * observer, so it must be constructed while the activity can still accept observers.
 * expiredCallBack is optional; without it, expiry tips are passed over.
 */
class PlayDialogHelper_2025(
    val activity: FragmentActivity,
    val mDeviceInfo: NewDeviceInfo,
    private val mQueue: PopWinQueue,
    private val expiredCallBack: OnCommonCallback2<MarketingOperationPopUpInfoResp.CsPromptMessageInfo,PopChain>? = null
) {

    /**
     * The ViewModel is scoped to the activity, so this helper shares one instance and its LiveData
     * with any other code on the activity that asks for CloudViewModel.
     */
    val cloudViewModel: CloudViewModel = ViewModelProvider(activity).get(CloudViewModel::class.java)
    /**
     * The presenter is only created the first time a bind button is pressed.
     */
    val getOneUnusedPkgPresenter: GetOneUnusedPkgPresenterImpl by lazy { GetOneUnusedPkgPresenterImpl() }


    init {
        // The observer is tied to the activity's lifecycle. Each answer to
        // queryMarketingOperationPopUpInfo can add at most one builder before the queue is
        // started.
        cloudViewModel.marketingOperationPopUpInfoLiveData.observe(activity) {info->
            if(info==null) return@observe
            // popUpType 1 is an unused package, 2 is a cloud storage expiry tip and 3 is a hot
            // resource. Any other value adds nothing, but the queue is still started below.
            when(info.popUpType){
                1->{handleShowIdle(mDeviceInfo.uId,info)}
                2->{handleShowExpireTips(info.promptMessageInfo)}
                3->{handleShowHotResources(info)}
            }
            // The queue is started only here and not in popupFrame. Builders queued there (QR
            // code, cloud-first offer) therefore wait until a non-null answer arrives; a null
            // answer returns above without starting anything.
            mQueue.startPopup()
        }
    }
    /**
     * This is the shared failure path of every bind button. It closes the waiting dialog opened
     * before the presenter call, and a null or empty message falls back to the generic bind_fail
     * text.
     */
    private fun bindPackageFail(errorMsg: String?) {
        NormalDialog.getInstance().dismissWaitingDialog()
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showShort(errorMsg)
        } else {
            ToastUtil.showShort(R.string.bind_fail)
        }
    }

    /**
     * This is the shared success path. It closes the waiting dialog and goes back to the device
     * list with FLAG_ACTIVITY_CLEAR_TOP, so activities above an existing list instance are
     * finished. The "OnRefresh" extra travels with the intent.
     */
    private fun bindPackageSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog()
        ToastUtil.showShort(R.string.bind_success)
        val intent = Intent(activity, NewMainDeviceListActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("OnRefresh", "OnRefresh")
        activity.startActivity(intent)
    }

    /**
     * Maps a duration unit code to its word. Empty or "0" gives day and "1" gives month. Every
     * other value gives year, so "2" and "x" both give year.
     */
    private fun getTimeUnit(timeUnit: String): String {
        if (TextUtils.isEmpty(timeUnit)) {

            return activity.getString(R.string.day)
        }

        when (timeUnit) {
            "0" -> return activity.getString(R.string.day)
            "1" -> return activity.getString(R.string.month)
            else -> return activity.getString(R.string.year)
        }
    }

    /**
     * Nothing is queued when info, its promptStatus or its csPromptMessage is null. The first null
     * check also smart-casts info for the next lines.
     */
    private fun handleShowExpireTips(info: MarketingOperationPopUpInfoResp.CsPromptMessageInfo?) {
        info?.promptStatus ?: return
        info.csPromptMessage ?: return
        mQueue.addBuilder(expireTipsBuilder(
           expireTipsCallBack(this,info)
        ))
    }

    /**
     * Only the first banner is used. A null info or a null or empty list queues nothing.
     */
    private fun handleShowHotResources(info: MarketingOperationPopUpInfoResp.MarketingOperationPopUpInfo?) {
        val bannerList = info?.bannerList
        if(bannerList.isNullOrEmpty())return
        val bannerApiInfo = bannerList[0]
        mQueue.addBuilder(hotResourcesBuilder(
            hotResourcesCallBack(this,bannerApiInfo)
        ))
    }


    /**
     * Chooses the dialog from pkg_type; a missing type becomes "" and matches no branch. Each
     * branch returns early when the package object it needs is null, so at most one builder is
     * queued.
     */
    private fun handleShowIdle(deviceId: String, info: MarketingOperationPopUpInfoResp.MarketingOperationPopUpInfo?) {
        val type = info?.oneUnusedPkgInfo?.pkg_type?:""
        val vasPkgInfo = info?.oneUnusedPkgInfo?.vasPkgInfo
        val fcPkgInfo = info?.oneUnusedPkgInfo?.fcPkgInfo
        var builder:SimpleDialogBuilder?=null
        when (type) {
            "vas", "comm_fc" -> {
                vasPkgInfo ?: return
               val pkgName = vasPkgInfo.vas_pkg_name?:""
               val expireTime = vasPkgInfo.expire_time
               val leftDays = vasPkgInfo.left_days ?:"0"
               var expireTime2 = ""
                if (!expireTime.isNullOrEmpty()) {
                    // Keeps the first space-separated token and drops the part after the first run
                    // of spaces. For example, "d t" becomes "d". Filtering out empty pieces stops
                    // leading or doubled spaces from producing an empty first token.
                    expireTime2 = expireTime.split(Regex(" ")).filter { it.isNotEmpty() }.toTypedArray()[0]
                }
                builder = vasIdleBuilder(vasIdleCallBack(
                    this,
                    type,pkgName,expireTime2,leftDays,vasPkgInfo
                ))
            }
            "fc" -> {
                fcPkgInfo ?: return
                val productName = fcPkgInfo.product_name
                // The remaining days are shown as an integer string.
                val pkgLeftDay = fcPkgInfo.pkg_left_day.toInt().toString()
                var bindTime = ""
                try {
                    // Any failure while reading or converting the create time is caught and
                    // printed. bindTime then stays "", and the dialog shows no bind date.
                    val time = fcPkgInfo.create_time.toString()
                    if (!TextUtils.isEmpty(time)) {
                        bindTime = TimeUtil.convertGMT(time) ?: ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var bindTime2 = ""
                if (bindTime.isNotEmpty()) {
                    // Same first-token trim as the expire time above.
                    bindTime2 = bindTime.split(Regex(" ")).filter { it.isNotEmpty() }.toTypedArray()[0]
                }
                builder = fcIdleBuilder(fcIdleCallBack(
                    this ,productName,bindTime2,pkgLeftDay,fcPkgInfo
                ))
            }
            "ai" -> {
                vasPkgInfo ?: return
                val pkgName = vasPkgInfo.vas_pkg_name?:""
                val leftDays = vasPkgInfo.left_days?:"0"
                // The AI package dialog is built inline on its own layout rather than through
                // IdlePackBindDialog, so it sets up its own buttons.
                builder = aiIdleBuilder(object : BuildDialogCallBack {
                    override fun buildDialog(data: Any?, popWin: PopChain) {
                        val dialog = DialogHelper.showCustomDialog(activity, R.layout.dialog_idle_ai_pack_bind,false)
                        // If the custom dialog cannot be created, the queue moves on so later
                        // popups are not stuck.
                        if(dialog==null){
                            popWin.showNext()
                            return
                        }
                        // Both buttons dismiss the dialog, so this listener moves the queue on
                        // however the dialog closes.
                        dialog.setOnDismissListener {
                            popWin.showNext()
                        }
                        val sb = StringBuilder()
                        // With pkgName "X" and leftDays "30", the text is "X " + remaining_days +
                        // "30" + the day word.
                        sb.append(pkgName).append(" ")
                            .append(ResUtils.getString(R.string.remaining_days))
                            .append(leftDays)
                            .append(ResUtils.getString(R.string.day))
                        val mContent = dialog.findViewById<TextView>(R.id.tx_content)
                        mContent?.text = sb.toString()
                        val mReject = dialog.findViewById<TextView>(R.id.bt_reject)
                        mReject?.setOnClickListener { dialog.dismiss() }
                        val mPermit = dialog.findViewById<TextView>(R.id.bt_permit)
                        mPermit?.setOnClickListener {
                            dialog.dismiss()
                            // Only vas_type "18" starts a bind. For any other type, the permit
                            // button just closes the dialog.
                            if ("18" == vasPkgInfo.vas_type) {
                                NormalDialog.getInstance().showWaitingDialog(
                                    activity,
                                    ResUtils.getString(R.string.dialog_loading_binding),
                                    true
                                )
                                // The third argument is "0" when is_free is 1 and "1" for any
                                // other value.
                                getOneUnusedPkgPresenter.aiBigModelBind(
                                    deviceId,
                                    vasPkgInfo.subscribe_id,
                                    if (vasPkgInfo.is_free == 1) "0" else "1",
                                    { bindPackageSuccess() },
                                    { errorMsg -> bindPackageFail(errorMsg) })
                            }
                        }
                    }
                })
            }
            "twecall" -> {
                vasPkgInfo ?: return
                val pkgNam = vasPkgInfo.vas_pkg_name?:""
                val duration = vasPkgInfo.duration?:"0"
                val durationUnit = vasPkgInfo.duration_unit
                // With duration "3" and unit "1", this gives remaining_days + "3" + the month
                // word. The raw duration is also passed separately as the dialog's last field.
                val unleftDays = ResUtils.getString(R.string.remaining_days) + duration + getTimeUnit(durationUnit)
                builder = twecallIdleBuilder(twecallIdleCallBack(
                    this,
                    pkgNam,unleftDays,duration,vasPkgInfo
                ))
            }
        }
        // builder is still null only when pkg_type matched no branch.
        builder?.let {
            mQueue.addBuilder(builder)
        }

    }


    /**
     * A red packet is offered when isClaimVas is "true" (case ignored) and CSDisplay reports the
     * value-added service as not opened.
     */
    private fun showRedPkg(): Boolean {
        return "true".equals(mDeviceInfo.isClaimVas, ignoreCase = true)
                && CSDisplay.vasNotOpened(mDeviceInfo.getCSDisplay())
    }

    /**
     * Does nothing when the device has no CS display value. "OLD_CS" devices (case ignored) go to
     * CloudCardActivity with page_type "2". All other devices get csBuyGuide set to "OPEN" on the
     * shared mDeviceInfo object before routing, so the change stays on that object afterwards.
     */
    private fun toBuyCloudActivity() {
        if (!TextUtils.isEmpty(mDeviceInfo.getCSDisplay())) {
            val intent = Intent()
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            if ("OLD_CS".equals(mDeviceInfo.getCSType(), ignoreCase = true)) {
                val mIntent = Intent(
                    activity,
                    CloudCardActivity::class.java
                )
                val bundle = Bundle()
                bundle.putString(
                    "page_type",
                    "2"
                )
                bundle.putSerializable("DEVICE_INFO", mDeviceInfo)
                mIntent.putExtras(bundle)
                activity.startActivity(mIntent)
            } else {
                mDeviceInfo.csBuyGuide = "OPEN"
                Router.toBuyCloudActivity(activity, mDeviceInfo, false)
            }
        }

    }

    /**
     * Returns true only for a non-Ali device whose stored code belongs to another device. The
     * code's text before the first "&" has its whitespace removed and goes through specialUnicode
     * before it is compared with uId. For example, " U 1&k=v" gives "U1", which is then passed
     * through specialUnicode. Ali devices always return false.
     */
    fun checkUid(stringQrCode: String): Boolean {
        if (!mDeviceInfo.isPlatformAli) {
            val list =
                stringQrCode.split("&")
            if (list.size > 0) {
                val deviceUid: String =
                    CommonUtil.specialUnicode(
                        list[0].replace(
                            Regex("\\s"),
                            ""
                        ).trim())
                if (!TextUtils.equals(mDeviceInfo.uId, deviceUid)) {
                    return true
                }
            }
        }
        return false
    }

    fun popupFrame() {
        // "ResultQrCode" holds a scanned code kept in shared preferences. The empty default skips
        // the QR path.
        val stringQrCode = SharedPrefsManager.getString(
            "ResultQrCode",
            ""
        )
        if (DeviceConfig.is4GDevice(mDeviceInfo) && !TextUtils.isEmpty(stringQrCode)) {
            // The QR dialog is queued when the device is on the Ali platform or the stored code's
            // uid matches this device.
            if (!checkUid(stringQrCode!!)) {
                // 200dp is converted to pixels and used as both sides of the square code image.
                val width = MainUtil.dip2px(
                    activity,
                    200f
                )
                // The encoder gets the whole stored string, not just the uid part.
                val logoBmp = EncodingUtils.createQRCode(
                    stringQrCode,
                    width.toInt(),
                    width.toInt(),
                    null
                )
                mQueue.addBuilder(qrCodeBuilder(
                    qrCodeCallBack(this,stringQrCode,logoBmp)
                ))
                // The QR path returns here, so the cloud-first offer is skipped for this call. The
                // marketing query is still made, because only its observer starts the queue.
                cloudViewModel.queryMarketingOperationPopUpInfo(mDeviceInfo)
                return
            }
        }

        // The flag defaults to true. cloudFirstCallBack writes false when its dialog is built, so
        // the offer is queued at most until it has been shown once.
        val showCloudDialog = SharedPreferencesUtil.getInstance().getParam(
            activity, "QiaoAnZhiLian_cloud_first",
            "QiaoAnZhiLian_cloud_first",
            true
        ) as Boolean
        if (showCloudDialog) {
            val csDisplay = mDeviceInfo.getCSDisplay()
            // The offer is queued only when the CS display is "UN_OPEN" (case ignored).
            if ("UN_OPEN".equals(csDisplay, ignoreCase = true)) {
                val showRedPkg =
                    mDeviceInfo.selfDevice() && showRedPkg()
                mQueue.addBuilder(cloudFirstBuilder(
                    cloudFirstCallBack(this,showRedPkg)
                ))
            }
        }
        cloudViewModel.queryMarketingOperationPopUpInfo(mDeviceInfo)

    }


    /**
     * Handles the buttons of the unused cloud storage / common flow card dialog. The left button
     * does nothing here; the dialog's dismiss listener moves the queue on.
     */
    class VasPackBindClick internal constructor(
        private val helper: PlayDialogHelper_2025,
        private val type: String,
        private val vasPkgInfo: VasPkgInfo
    ) : IdlePackBindDialog.onClickListener {

        override fun onLeftBtnClick() {

        }

        override fun onRightBtnClick() {
            if (type == "vas") {
                // Without a device model it returns before any waiting dialog is shown, so the
                // button has no effect.
                if (helper.mDeviceInfo.getDeviceModel() == null) {
                    return
                }
                NormalDialog.getInstance().showWaitingDialog(
                    helper.activity,
                    ResUtils.getString(R.string.dialog_loading_binding), true
                )
                // vas_type "4" packages that cannot be transferred and carry a device_id are
                // enabled on that package's own device_id, not on this device's uId.
                if ("4" == vasPkgInfo.vas_type && !vasPkgInfo.isCanTransfer && !TextUtils.isEmpty(vasPkgInfo.device_id)) {
                    helper.getOneUnusedPkgPresenter.aliCloudStoragePkgEnable(
                        vasPkgInfo.device_id,
                        vasPkgInfo.subscribe_id,
                        {
                            helper.bindPackageSuccess()
                        },
                        { errorMsg ->
                            helper.bindPackageFail(errorMsg)
                        })
                } else {
                    // Transfer is requested only on the Ali platform, and only if the package
                    // allows it. On other platforms false is always passed.
                    var canTransfer = false
                    if (helper.mDeviceInfo.isPlatformAli) {
                        canTransfer = vasPkgInfo.isCanTransfer
                    }
                    helper.getOneUnusedPkgPresenter.vasOpenV2(
                        helper.mDeviceInfo.uId,
                        vasPkgInfo.subscribe_id, canTransfer, {
                            helper.bindPackageSuccess()
                        },
                        { errorMsg ->
                            helper.bindPackageFail(errorMsg)
                        })
                }
            } else {
                // Any type other than "vas", here "comm_fc", is bound as a flow card package.
                NormalDialog.getInstance().showWaitingDialog(
                    helper.activity,
                    helper.activity.resources.getString(R.string.dialog_loading_binding), true
                )
                helper.getOneUnusedPkgPresenter.useFlowCardPkg(
                    helper.mDeviceInfo.uId,
                    vasPkgInfo.subscribe_id, {
                        helper.bindPackageSuccess()
                    },
                    { errorMsg ->
                        helper.bindPackageFail(errorMsg)
                    })
            }
        }

    }

    /**
     * Handles the buttons of the unused flow package dialog. Only the right button acts, and it
     * binds the package by its pkg_id to this device.
     */
    class FcPackBindClick internal constructor(
        private val helper: PlayDialogHelper_2025,
        private val fcPkgInfo: FcUserPkgInfo
    ) : IdlePackBindDialog.onClickListener {

        override fun onLeftBtnClick() {

        }

        override fun onRightBtnClick() {
            NormalDialog.getInstance().showWaitingDialog(
                helper.activity,
                ResUtils.getString(R.string.dialog_loading_binding), true
            )
            helper.getOneUnusedPkgPresenter.useFlowPkg(
                helper.mDeviceInfo.uId,
                fcPkgInfo.pkg_id.toString(),
                {
                    helper.bindPackageSuccess()
                },
                { errorMsg ->
                    helper.bindPackageFail(errorMsg)
                })
        }

    }

    /**
     * Handles the buttons of the video call package dialog. The right button opens the package on
     * this device and asks for transfer exactly when the device is on the Ali platform.
     */
    class FlowCardPackBindClick internal constructor(
        private val helper: PlayDialogHelper_2025,
        private val vasPkgInfo: VasPkgInfo
    ) : IdlePackBindDialog.onClickListener {

        override fun onLeftBtnClick() {

        }

        override fun onRightBtnClick() {

            NormalDialog.getInstance()
                .showWaitingDialog(
                    helper.activity,
                    helper.activity.resources.getString(R.string.dialog_loading_binding), true
                )
            helper.getOneUnusedPkgPresenter.vasOpenV2(
                helper.mDeviceInfo.uId,
                vasPkgInfo.subscribe_id,
                helper.mDeviceInfo.isPlatformAli,
                {
                    helper.bindPackageSuccess()
                },
                { errorMsg ->
                    helper.bindPackageFail(errorMsg)
                })
        }

    }


    /*
     * The queued popups: one builder per kind (the queue tells them apart by name) and the callback
     * that builds each dialog. Every dialog hands on to the next popup (chain.showNext) once it is
     * closed, whichever way.
     */

    private fun namedBuilder(name: String, callBack: BuildDialogCallBack): SimpleDialogBuilder {
        // The parameter is copied into a local. Inside the anonymous object, the plain name "name"
        // refers to the overriding property itself, and reading it from its own getter would
        // recurse.
        val builderName = name
        return object : SimpleDialogBuilder(callBack) {
            override val name: String
                get() = builderName
        }
    }

    private fun expireTipsBuilder(callBack: BuildDialogCallBack) = namedBuilder("ExpireTips", callBack)

    private fun hotResourcesBuilder(callBack: BuildDialogCallBack) = namedBuilder("HotResources", callBack)

    private fun vasIdleBuilder(callBack: BuildDialogCallBack) = namedBuilder("VasIdle", callBack)

    private fun fcIdleBuilder(callBack: BuildDialogCallBack) = namedBuilder("FcIdle", callBack)

    private fun aiIdleBuilder(callBack: BuildDialogCallBack) = namedBuilder("AiIdle", callBack)

    private fun twecallIdleBuilder(callBack: BuildDialogCallBack) = namedBuilder("TweCallIdle", callBack)

    private fun qrCodeBuilder(callBack: BuildDialogCallBack) = namedBuilder("QrCode", callBack)

    private fun cloudFirstBuilder(callBack: BuildDialogCallBack) = namedBuilder("CloudFirst", callBack)

    /**
     * The cloud storage expiry tip is shown by the page that gave expiredCallBack; without one the
     * queue goes on.
     */
    private fun expireTipsCallBack(
        helper: PlayDialogHelper_2025,
        info: MarketingOperationPopUpInfoResp.CsPromptMessageInfo
    ) = BuildDialogCallBack { _, chain ->
        val callBack = helper.expiredCallBack
        // No page callback was given, so the tip is skipped and the queue goes on.
        if (callBack == null) {
            chain.showNext()
        } else {
            // The page receives the chain and must call showNext itself, or later popups never
            // appear.
            callBack.onCalled(info, chain)
        }
    }

    /**
     * A hot resource (banner): its name, and "view" opens its link.
     */
    private fun hotResourcesCallBack(
        helper: PlayDialogHelper_2025,
        bannerApiInfo: MarketingOperationPopUpInfoResp.BannerApiInfo
    ) = BuildDialogCallBack { _, chain ->
        val dialog = CommonDialog(helper.activity, bannerApiInfo.detailName ?: "", "",
            ResUtils.getString(R.string.popup_view), ResUtils.getString(R.string.cancel), true, null
        ) {
            // With an empty jumpLink, the button only closes the dialog.
            if (!TextUtils.isEmpty(bannerApiInfo.jumpLink)) {
                BannerHelp.clickBannerEvent(helper.activity, bannerApiInfo.detailName, bannerApiInfo.jumpLink,
                    "hot_resources", null, 0, helper.mDeviceInfo.uId)
            }
        }
        // This is set before show, so closing by either button or by cancel moves the queue on.
        dialog.setOnDismissListener { chain.showNext() }
        dialog.show()
    }

    /**
     * An unused cloud storage (or common flow card) package, offered for this device.
     */
    private fun vasIdleCallBack(
        helper: PlayDialogHelper_2025, type: String, pkgName: String, expireTime: String,
        leftDays: String, vasPkgInfo: VasPkgInfo
    ) = BuildDialogCallBack { _, chain ->
        val dialog = IdlePackBindDialog(helper.activity)
        // The fields are the title, the package name, the expiry date and the days left.
        dialog.setOnClickListener(VasPackBindClick(helper, type, vasPkgInfo))
        dialog.setOnDismissListener { chain.showNext() }
        dialog.showDialog(ResUtils.getString(R.string.idle_vas_pack_title), pkgName, expireTime, leftDays)
    }

    /**
     * An unused flow (data) package, offered for this device.
     */
    private fun fcIdleCallBack(
        helper: PlayDialogHelper_2025, productName: String?, bindTime: String, pkgLeftDay: String,
        fcPkgInfo: FcUserPkgInfo
    ) = BuildDialogCallBack { _, chain ->
        val dialog = IdlePackBindDialog(helper.activity)
        // Unlike the other idle dialogs, the third field here is the bind date, not an expiry
        // date.
        dialog.setOnClickListener(FcPackBindClick(helper, fcPkgInfo))
        dialog.setOnDismissListener { chain.showNext() }
        dialog.showDialog(ResUtils.getString(R.string.idle_fc_pack_title), productName ?: "", bindTime, pkgLeftDay)
    }

    /**
     * An unused video call package, offered for this device.
     */
    private fun twecallIdleCallBack(
        helper: PlayDialogHelper_2025, pkgName: String, leftText: String, duration: String,
        vasPkgInfo: VasPkgInfo
    ) = BuildDialogCallBack { _, chain ->
        val dialog = IdlePackBindDialog(helper.activity)
        // The video call package uses its own bind path, not VasPackBindClick.
        dialog.setOnClickListener(FlowCardPackBindClick(helper, vasPkgInfo))
        dialog.setOnDismissListener { chain.showNext() }
        // Here the third field is the already-built remaining text and the fourth is the raw
        // duration.
        dialog.showDialog(ResUtils.getString(R.string.idle_twecall_pack_title), pkgName, leftText, duration)
    }

    /**
     * The QR code of the 4G device just added, to keep.
     */
    private fun qrCodeCallBack(helper: PlayDialogHelper_2025, qrCode: String, logoBmp: Bitmap?) =
        BuildDialogCallBack { _, chain ->
            val dialog = DialogHelper.showCustomDialog(helper.activity, R.layout.dialog_play_qr_code, true)
            // If the custom dialog cannot be created, the queue moves on so later popups are not
            // stuck.
            if (dialog == null) {
                chain.showNext()
                return@BuildDialogCallBack
            }
            dialog.setOnDismissListener { chain.showNext() }
            // logoBmp may be null, and the image view is then left without a picture.
            dialog.findViewById<ImageView>(R.id.iv_play_qr_code)?.setImageBitmap(logoBmp)
            dialog.findViewById<TextView>(R.id.tv_play_qr_code)?.text = qrCode
            dialog.findViewById<TextView>(R.id.tv_play_qr_close)?.setOnClickListener { dialog.dismiss() }
        }

    /**
     * The first look at a device without cloud storage: the offer (a free one when the device
     * carries a red packet) leads to buying it. It is offered once.
     */
    private fun cloudFirstCallBack(helper: PlayDialogHelper_2025, showRedPkg: Boolean) =
        BuildDialogCallBack { _, chain ->
            SharedPreferencesUtil.getInstance().setData(
                helper.activity, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", false
            )
            // The "first" flag is cleared before the dialog is created, so the offer is not queued
            // again even if this dialog fails to appear.
            val dialog = CloudStorageDialog(helper.activity, showRedPkg)
            dialog.setButtonOkListener(object : CloudStorageDialog.ButtonOkListener {
                override fun onClick() {
                    // The buy screen is opened first and the queue then moves on, so later popups
                    // are queued behind the new screen.
                    helper.toBuyCloudActivity()
                    chain.showNext()
                }

                override fun onCloseBtnClick() {
                    // Closing without buying only moves the queue on. The flag written above keeps
                    // the offer from coming back.
                    chain.showNext()
                }
            })
            dialog.showUnattendedDialog(helper.activity)
        }

}
