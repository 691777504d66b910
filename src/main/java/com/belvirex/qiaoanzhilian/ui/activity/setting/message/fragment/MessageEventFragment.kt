/*
 * Shows a refreshable, paged list of devices that have push messages, plus an optional promotional
 * banner above it. Views are bound first, then the banner observer and presenters are set up and
 * the first page and banner are requested, and then the list, adapter and refresh footer and
 * header are wired. Presenter callbacks fill the shared row list, and nextStartRowKey links each
 * page to the next. Tapping a row looks up that device's details and opens one of three message
 * screens. The host activity pushes arrival and removal events back in through
 * onAlarmMessageArray.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.main_page.BottomSpaceItemDecoration
import com.belvirex.common.CommonManager
import com.belvirex.common.bean.base.MessageArriveEvent
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelpCowelf
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.BaseFragment
import com.belvirex.qiaoanzhilian.ali.view.setting.message.AliMessageListActivity
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageDeviceListAdapter
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterControl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListResponse
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageManager
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.NewMessageActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse
import com.youth.banner.Banner
import java.util.ArrayList

/**
 * Acts as the presenter's view, and as the RefreshListener that receives pull-to-refresh and
 * load-more callbacks.
 */
class MessageEventFragment : BaseFragment(), View.OnClickListener, MessageListPresenterControl.MessageListView, RefreshUtil.RefreshListener {

    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of that activity see, and banner data and banner closing go through it.
     */
    private var cloudViewModel: CloudViewModel? = null
    /**
     * 推荐服务
     */
    private var bannerLayout: View? = null
    private var mBanner: Banner<*, *>? = null
    /**
     * 设备列表
     */
    private var recycler_view_message_device: RecyclerView? = null
    private var mSwipeRefreshLayout: SuperSwipeRefreshLayout? = null
    /**
     * Empty and error container. It is shown whenever the list ends up empty or the request fails,
     * and tapping it runs a full refresh.
     */
    private var iv_not_data: RelativeLayout? = null
    private var iv_data_err: ImageView? = null
    private var noMessageTv: TextView? = null
    private var noMessageDescTv: TextView? = null
    private var noMessageText: CharSequence? = null
    private var messageAdapter: MessageDeviceListAdapter? = null

    //消息设备列表
    private val mMessageList = ArrayList<MessageListResponse.DataBean.RowsBean>()
    //请求下一页消息列表所需的参数
    private var nextStartRowKey: String? = null
    private var mPresenter: MessageListPresenterImpl? = null
    private var mSearchDevicePresenterImpl: SearchDevicePresenterImpl? = null

    override fun onClick(v: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_event, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because initData's banner observer and initRecycle both
        // dereference the views it looks up.
        initView(view)
        initData()
        initRecycle()
    }

    /**
     * 是否有未读
     */
    private var isHaveUnread = false

    private fun initData() {
        // Leaves the fragment without a ViewModel or presenters if it is not attached.
        if (this.activity == null || !this.isAdded) {
            return
        }
        val activity = requireActivity()
        cloudViewModel = ViewModelProvider(activity).get(CloudViewModel::class.java)
        // A non-empty result makes the banner visible and fills it with the Cowelf or default
        // helper, chosen by the package name. A null or empty result hides the banner.
        cloudViewModel?.bannerDetailLiveData?.observe(viewLifecycleOwner){ result : List<GetBannerDetailResponse.DataBean?>? ->
            if (result != null && result.isNotEmpty()) {
                bannerLayout!!.visibility = View.VISIBLE
                if (CommonManager.isCowelf(requireActivity().packageName)) {
                    BannerHelpCowelf.initBanner(2, result, mBanner, requireActivity(), this@MessageEventFragment)
                } else {
                    BannerHelp.initBanner(2, result, mBanner, requireActivity(), this@MessageEventFragment)
                }
            } else {
                bannerLayout!!.visibility = View.GONE
            }
        }
        mPresenter = MessageListPresenterImpl(this)
        mSearchDevicePresenterImpl = SearchDevicePresenterImpl()
        requestMessageList()
        requestBannerData()
        MainEventClsLogger.reportEvent("0", "news_list_vist", "news_list")
    }

    /**
     * 初始化消息设备列表及下拉刷新、上拉加载
     */

    private fun initRecycle() {
        messageAdapter = MessageDeviceListAdapter(requireActivity(), mMessageList)
        // Adds 48dp of space below items so the last row is not flush with the bottom edge.
        val height = resources.getDimensionPixelSize(R.dimen.dp_48)
        recycler_view_message_device!!.addItemDecoration(BottomSpaceItemDecoration(height))
        recycler_view_message_device!!.layoutManager = LinearLayoutManager(requireActivity())
        recycler_view_message_device!!.adapter = messageAdapter
        // RefreshUtil receives this fragment as its listener. The header, footer and both gesture
        // listeners are then attached only when the layout was found in the view.
        val refreshLayout: RefreshUtil = RefreshUtil(this, requireActivity())
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.setHeaderView(refreshLayout.createHeaderView())
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.setOnPullRefreshListener(refreshLayout.mOnRefreshListener)
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.setFooterView(refreshLayout.createFooterView())
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.setOnPushLoadMoreListener(refreshLayout.onPushLoadMoreListener)
        }
        // A row click sends a one-element id list to the device-detail query and keeps a loading
        // indicator up until either callback runs.
        messageAdapter?.setOnItemClick { _, data ->
            showLoading()
            val uids: MutableList<String> = ArrayList()
            val uid = data.deviceId
            uids.add(uid)
            mSearchDevicePresenterImpl?.queryDeviceDetail(
                uids,
                object : SearchDevicePresenterImpl.DeviceDetailCallback {
                    @SuppressLint("LogNotTimber")
                    override fun getDeviceDetailSuccess(newDeviceInfoList: List<NewDeviceInfo?>) {
                        // The callback may arrive after the fragment was removed, so it stops
                        // before touching the UI or the loading dialog.
                        if (!isAdded || isDetached) {
                            return
                        }
                        disMissLoading()
                        if (newDeviceInfoList.isEmpty()) {
                            return
                        }
                        // Only the first returned entry is used. An empty list or a null first
                        // entry ends without navigating, although loading has already been
                        // dismissed.
                        val adapterBean = newDeviceInfoList[0] ?: return
                        val intent = Intent()
                        // The detail's uId is preferred, and the clicked row's deviceId is the
                        // fallback when it is null.
                        val dev_uid = adapterBean.uId ?: data.deviceId
                        intent.putExtra("dev_uid", dev_uid)
                        Log.e("MessageEventFragment", "getDeviceDetailSuccess dev_uid $dev_uid ")
                        intent.putExtra("DEVICE_INFO", adapterBean)
                        activity?.let {
                            // The checks run in order. Ali-platform devices go to
                            // AliMessageListActivity, then algOpenStatus 1 or 3 routes through
                            // MixStacksManager, and everything else opens MessageListActivity. For
                            // example, a non-Ali device with algOpenStatus 3 takes the second
                            // branch.
                            when {
                                adapterBean.isPlatformAli -> {
                                    intent.setClass(it, AliMessageListActivity::class.java)
                                    it.startActivity(intent)
                                }
                                adapterBean.algOpenStatus == 1 || adapterBean.algOpenStatus == 3 -> {
                                    MixStacksManager.rout2MessagePage(adapterBean)
                                }
                                else -> {
                                    intent.setClass(it, MessageListActivity::class.java)
                                    it.startActivity(intent)
                                }
                            }
                            // Runs after any branch, but only while the fragment still has an
                            // activity, so stored messages for that uid are cleared at the same
                            // moment the page is opened.
                            MessageManager.clearDeviceMessage(dev_uid)
                        }

                    }

                    // A failed lookup only removes the loading indicator. No screen opens and no
                    // error is shown.
                    override fun getDeviceDetailFail(errorCode: String) {
                        if (!isAdded || isDetached) {
                            return
                        }
                        disMissLoading()
                    }
                })
        }
    }

    private fun initView(view: View) {
        recycler_view_message_device = view.findViewById(R.id.recycler_view_message_device)
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_device_list)
        bannerLayout = view.findViewById(R.id.banner_layout)
        mBanner = view.findViewById(R.id.banner)
        iv_not_data = view.findViewById(R.id.iv_not_data)
        iv_data_err = view.findViewById(R.id.iv_data_err)
        noMessageTv = view.findViewById(R.id.no_message_tv)
        noMessageDescTv = view.findViewById(R.id.no_message_desc_tv)
        noMessageText = noMessageTv?.text
        // Closing hides the banner immediately and reports the close to the ViewModel with the
        // same 3 used when the banner is requested.
        view.findViewById<ImageView>(R.id.close_iv)?.setOnClickListener {
            bannerLayout!!.visibility = View.GONE
            cloudViewModel!!.closeBanner(3, "")
        }
        iv_not_data?.setOnClickListener { onRefresh() }
    }

    private fun requestBannerData() {
        cloudViewModel?.getBannerDetails(3, null, "")
    }

    /**
     * 获取推送消息设备列表
     */
    private fun requestMessageList() {
        // Passes the current key, so the same call serves as a first-page request after onRefresh
        // (key null) and as a next-page request from onLoadMore.
        mPresenter?.requestMessageList(nextStartRowKey)
    }

    /**
     * 获取推送消息设备列表成功
     */
    override fun getMessageListSuccess(response: MessageListResponse.DataBean?) {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        // An active refresh header marks this response as a fresh first page, so old rows are
        // dropped before appending. Otherwise the response is a load-more page and its rows are
        // appended.
        if (mSwipeRefreshLayout!!.isRefreshing) {
            mSwipeRefreshLayout!!.isRefreshing = false
            mMessageList.clear()
        }
        //停止加载更多
        mSwipeRefreshLayout!!.setLoadMore(false)
        if (response != null) {
            // Saved before the rows are processed. A null key makes the next load-more attempt end
            // with the "no more data" toast.
            nextStartRowKey = response.nextStartRowKey
            for (rowsBean in response.rows) {
                // Read or unread state is recomputed from MessageManager for each row as it
                // arrives. This happens before the filter below, so skipped rows are also stamped.
                rowsBean.status = MessageManager.getUnreadStatus(rowsBean.deviceId)
                //剔除binocularLensType为21的设备
                if ("21" == rowsBean.binocularLensType) {
                    continue
                }
                mMessageList.add(rowsBean)
            }
            messageAdapter!!.setData(mMessageList)
            // When any row is unread (status 0), the host is sent a MessageArriveEvent with an
            // empty uid. A NewMainDeviceListActivity host gets it through its msgFragment, and a
            // NewMessageActivity host gets it directly.
            if (isHaveUnread() && activity != null) {
                if (activity is NewMainDeviceListActivity) {
                    (activity as NewMainDeviceListActivity).msgFragment.onAlarmMessageArray(MessageArriveEvent(""))
                } else if (activity is NewMessageActivity) {
                    (activity as NewMessageActivity).onAlarmMessageArray(MessageArriveEvent(""))
                }
            }
        }
        // Checks the accumulated list rather than this response alone, so an empty later page
        // still leaves earlier rows visible.
        if (mMessageList.isEmpty()) {
            iv_not_data!!.visibility = View.VISIBLE
            iv_data_err!!.setImageResource(R.drawable.message_error)
            noMessageTv!!.text = noMessageText
            noMessageDescTv!!.visibility = View.VISIBLE
            mSwipeRefreshLayout!!.visibility = View.GONE
        } else {
            iv_not_data!!.visibility = View.GONE
            mSwipeRefreshLayout!!.visibility = View.VISIBLE
        }
    }

    /**
     * 系统消息列表请求成功
     */
    override fun getMessageListSuccess(response: SystemMessageListResponse.DataBean?) {

    }

    /**
     * 获取推送消息设备列表失败
     */
    override fun getMessageListFail() {
        // When no rows are shown, the empty container is reused as an error page on failure. Its
        // title changes to the load-failure text and the description is hidden, and a later empty
        // success restores both of them.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) return
        mSwipeRefreshLayout!!.isRefreshing = false
        mSwipeRefreshLayout!!.setLoadMore(false)
        if (mMessageList.isNotEmpty()) return
        iv_not_data!!.visibility = View.VISIBLE
        mSwipeRefreshLayout!!.visibility = View.GONE
        noMessageTv!!.text = resources.getString(R.string.data_load_failure)
        noMessageDescTv!!.visibility = View.GONE
        iv_data_err!!.setImageResource(R.drawable.load_fail_page_icon)
    }

    /**
     * Returns true at the first row with status 0 and false for an empty list. Status 1 means
     * read, as the inline note says.
     */
    fun isHaveUnread() : Boolean {
        for (rowsBean in mMessageList) {
            // status =1 已读    status =0 未读
            if (rowsBean.status == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Every row whose deviceId equals the event uid is updated and redrawn, and rows that match
     * nothing are left unchanged. For example, an event for uid A with isRemove true sets each row
     * for A to 1 (read), while isRemove false sets them to 0 (unread).
     */
    fun onAlarmMessageArray(messageArriveEvent: MessageArriveEvent) {
        LogUtil.e("onAlarmMessageArray event.getDeviceUid() " + messageArriveEvent.deviceUid)
        val size: Int = mMessageList.size
        for (i in 0 until size) {
            val rowsBean = mMessageList[i]
            // dev_uid匹配
            if (messageArriveEvent.deviceUid == rowsBean.deviceId) {
                rowsBean.status = if (messageArriveEvent.isRemove) 1 else 0
                messageAdapter!!.notifyItemChanged(i)
            }
        }
    }

    override fun onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // Setting the header active is what makes getMessageListSuccess clear the old rows
            // when the response arrives. The key is reset so the first page is requested.
            mSwipeRefreshLayout!!.isRefreshing = true
        }
        nextStartRowKey = null
        requestMessageList()
        requestBannerData()
    }

    override fun onLoadMore(isSilence: Boolean) {
        // A null key means there is no further page. After 1500 ms the footer is stopped and a
        // toast is shown, but only if the fragment is still added, so resources are not read after
        // detaching.
        if (nextStartRowKey == null) {
            val handler = Handler()
            handler.postDelayed({
                if (isAdded) {
                    mSwipeRefreshLayout!!.setLoadMore(false)
                    ToastUtil.showToast(resources.getString(R.string.not_more_data))
                }
            }, 1500)
            return
        }
        requestMessageList()
    }
}
