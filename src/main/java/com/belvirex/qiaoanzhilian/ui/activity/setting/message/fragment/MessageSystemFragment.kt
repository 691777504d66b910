/*
 * Shows a paged list of system messages inside a pull-to-refresh layout, with a dismissible banner
 * above it. onViewCreated binds the views, then initData subscribes to banner data, creates the
 * list presenter and requests the first page and the banner, then initRecycle attaches the adapter
 * and the gesture callbacks. Presenter results arrive in getMessageListSuccess and
 * getMessageListFail, which update the shared mMessageList and switch between the list and the
 * empty or error placeholder. nextStartRowKey is the paging cursor shared by refresh, load-more
 * and detail-screen results. Tapping a row marks it read locally and on the server, and may open a
 * detail screen or a coupon purchase page.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.Check
import com.belvirex.biz.main_page.BottomSpaceItemDecoration
import com.belvirex.common.CommonManager
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelpCowelf
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.BaseFragment
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil
import com.belvirex.qiaoanzhilian.ui.activity.ActSystemMessageDetail
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterControl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageListResponse
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageSystemListAdapter
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse
import com.youth.banner.Banner
import org.json.JSONObject

/**
 * 系统消息
 */
class MessageSystemFragment : BaseFragment(), View.OnClickListener,
    MessageListPresenterControl.MessageListView, RefreshUtil.RefreshListener {
    /**
     * Stays 0 because the setter is private and this class never assigns it; both detail
     * activities are started with it, and onActivityResult matches on it.
     */
    var SYSTEM_MESSAGE_REQUEST_CODE = 0
        private set
    private var mPresenter: MessageListPresenterImpl? = null
    private var mSearchDevicePresenterImpl: SearchDevicePresenterImpl? =null
    private var recycler_view_message_device: RecyclerView? = null
    private val mMessageList = ArrayList<SystemMessageListResponse.DataBean.RowsBean>()
    private var messageAdapter: MessageSystemListAdapter? = null
    private var mSwipeRefreshLayout: SuperSwipeRefreshLayout? = null
    /**
     * Paging cursor: null before a request means start from the first page; after a response it
     * holds the key of the next page, and null means no further page.
     */
    private var nextStartRowKey: String? = null
    private var iv_not_data: RelativeLayout? = null
    private var iv_data_err: ImageView? = null
    private var noMessageTv: TextView? = null
    private var noMessageDescTv: TextView? = null
    /**
     * Holds the placeholder's original layout text so the empty state can restore it after a load
     * failure has replaced it.
     */
    private var noMessageText: CharSequence? = null

    private var cloudViewModel: CloudViewModel? = null
    private var mBanner: Banner<*, *>? = null
    private var bannerLayout: View? = null

    /**
     * Used here only to report messages as read.
     */
    private val presenter: SystemMessageDetailPresenterImpl by lazy {
        SystemMessageDetailPresenterImpl()
    }

    private fun initData() {
        // Scoped to the activity, so this banner state is shared with anything else that gets
        // CloudViewModel from the same activity.
        cloudViewModel = ViewModelProvider(requireActivity()).get(CloudViewModel::class.java)

        // Tied to the view lifecycle; an empty or null list hides the banner, and the package-name
        // check picks which helper builds it.
        cloudViewModel?.getBannerDetailLiveData()?.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                bannerLayout!!.visibility = View.VISIBLE

                if (!CommonManager.isCowelf(requireActivity().packageName)){
                    BannerHelp.initBanner(2, it, mBanner, requireActivity(), this)
                }else{
                    BannerHelpCowelf.initBanner(2, it, mBanner, requireActivity(), this)
                }
            } else {
                bannerLayout!!.visibility = View.GONE
            }
        }
        mPresenter = MessageListPresenterImpl(this)
        mSearchDevicePresenterImpl = SearchDevicePresenterImpl()
        // nextStartRowKey is still null here, so this asks for the first page; responses use
        // messageAdapter!!, so they must not arrive before initRecycle has run.
        requestMessageList()
        requestBannerData()
    }

    private fun initRecycle() {
        messageAdapter = MessageSystemListAdapter(requireActivity(), mMessageList)
        val dimension = resources.getDimensionPixelSize(R.dimen.dp_48)
        recycler_view_message_device!!.addItemDecoration(BottomSpaceItemDecoration(dimension))
        recycler_view_message_device!!.layoutManager = LinearLayoutManager(requireActivity())
        recycler_view_message_device!!.adapter = messageAdapter
        // The fragment is passed as the listener, so the pull and push gestures end up in
        // onRefresh and onLoadMore.
        val refreshUtil = RefreshUtil(this, requireActivity())
        mSwipeRefreshLayout?.setHeaderView(refreshUtil.createHeaderView())
        mSwipeRefreshLayout?.setOnPullRefreshListener(refreshUtil.mOnRefreshListener)
        mSwipeRefreshLayout?.setFooterView(refreshUtil.createFooterView())
        mSwipeRefreshLayout?.setOnPushLoadMoreListener(refreshUtil.onPushLoadMoreListener)
        // ifFootLoading is true when the tapped row is the loading footer; that tap asks for the
        // next page instead of opening a message.
        messageAdapter?.setOnItemClick { position, msgBean, ifFootLoading ->
            if (!ifFootLoading) {
                (messageAdapter?.dataList?.get(position) as SystemMessageListResponse.DataBean.RowsBean).read_flag = "1"
                // Types 1 to 3 and type 4 open different detail screens, and 5 and 6 open a coupon
                // purchase page; any other type is only marked read.
                when (msgBean.type) {
                    "1", "2", "3" -> {
                        val intent = Intent(requireActivity(), SystemMessageDetailActivity::class.java)
                        intent.putExtra("msgBean", msgBean)
                        startActivityForResult(intent, SYSTEM_MESSAGE_REQUEST_CODE)
                    }

                    "4" -> {
                        val intent = Intent(requireActivity(), ActSystemMessageDetail::class.java)
                        intent.putExtra("msgBean", msgBean)
                        startActivityForResult(intent, SYSTEM_MESSAGE_REQUEST_CODE)
                    }
                    "5", "6" -> {
                        val extra: String? = msgBean.extra_field
                        // extra_field is JSON carrying coupon_id and vas_type; without vas_type
                        // nothing opens, and a parse error is swallowed so the tap still marks the
                        // row read.
                        if (Check.isNotEmpty(extra)) {
                            try {
                                val jsonObject = JSONObject(extra!!)
                                val couponId = jsonObject.optString("coupon_id")
                                val productType = jsonObject.optString("vas_type")
                                if (Check.isNotEmpty(productType)) {
                                    val bundle = VasProvisionModelImpl.getBundle(
                                        null, "优惠券",
                                        "0",
                                        "优惠券", productType, couponId
                                    )
                                    BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, mActivity, null)
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                //请求消息已读
                presenter.msgAsRead(msgBean.id)
                // Redraws the row so the read_flag set on the adapter's item above shows at once.
                messageAdapter?.notifyItemChanged(position)
            } else {
                onLoadMore(true)
            }
        }
    }

    private fun initView(view: View) {
        recycler_view_message_device =
            view.findViewById<RecyclerView>(R.id.recycler_view_message_device)
        mSwipeRefreshLayout =
            view.findViewById<SuperSwipeRefreshLayout>(R.id.swipe_refresh_device_list)

        bannerLayout = view.findViewById(R.id.banner_layout)
        mBanner = view.findViewById(R.id.banner)
        iv_not_data = view.findViewById<RelativeLayout>(R.id.iv_not_data)
        iv_data_err = view.findViewById<ImageView>(R.id.iv_data_err)
        noMessageTv = view.findViewById<TextView>(R.id.no_message_tv)
        noMessageDescTv = view.findViewById<TextView>(R.id.no_message_desc_tv)
        noMessageText = noMessageTv?.text

        val closeIv = view.findViewById<View>(R.id.close_iv) as ImageView
        closeIv.setOnClickListener {
            bannerLayout!!.visibility = View.GONE
            // Hides the banner right away instead of waiting for the view model to answer.
            cloudViewModel!!.closeBanner(3, "")
        }
        // Tapping the empty or error placeholder retries from the first page.
        iv_not_data?.setOnClickListener {
            onRefresh()
        }
    }

    private fun requestBannerData() {
        cloudViewModel?.getBannerDetails( 3, null, "")
    }

    private fun requestMessageList() {
        // A null key asks for the first page; otherwise the page after that key.
        mPresenter?.requestSystemMessageList(nextStartRowKey)
    }

    override fun getMessageListFail() {
        // Results can arrive after the activity is gone, so touching views is skipped then.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        mSwipeRefreshLayout!!.isRefreshing = false
        mSwipeRefreshLayout!!.setLoadMore(false)
        // With rows already shown, as after a failed load-more, only the spinners stop and the
        // list stays.
        if (mMessageList.isNotEmpty()) {
            return
        }
        // Reuses the empty placeholder as an error screen with the failure text and icon.
        iv_not_data!!.visibility = View.VISIBLE
        mSwipeRefreshLayout!!.visibility = View.GONE
        noMessageTv!!.text = resources.getString(R.string.data_load_failure)
        noMessageDescTv!!.visibility = View.GONE
        iv_data_err!!.setImageResource(R.drawable.load_fail_page_icon)
    }

    /**
     * Overload for the other message response type; this screen ignores it.
     */
    override fun getMessageListSuccess(messageListEntity: MessageListResponse.DataBean?) {}
    override fun getMessageListSuccess(messageListEntity: SystemMessageListResponse.DataBean?) {
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        // A running refresh spinner means replace, otherwise append. Example: 20 rows shown,
        // load-more returns 10, giving 30; a refresh returning 10 clears first, giving 10.
        if (mSwipeRefreshLayout!!.isRefreshing) {
            mSwipeRefreshLayout!!.isRefreshing = false
            mMessageList.clear()
        }
        mSwipeRefreshLayout!!.setLoadMore(false)
        messageListEntity?.let {
            // A null key here makes the next load-more show the no-more-data toast instead of
            // requesting.
            nextStartRowKey = it.nextStartRowKey
            for (message in it.data) {
                mMessageList.add(message)
            }

            // Tells the adapter whether a further page exists, which the footer row depends on.
            messageAdapter!!.setHasNext(it.isHasNext)
            messageAdapter!!.setData(mMessageList)
        }

        // The empty state restores the text and description that a failure may have replaced.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_message_system, container, false)
    }

    /**
     * initView must run first, because the banner observer and initRecycle use the bound views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        initRecycle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtil.e("onActivityResult: $requestCode  $resultCode")
        // A detail screen that returns RESULT_OK triggers a reload from the first page; setting
        // isRefreshing makes the success handler clear the list before adding rows.
        if (requestCode == SYSTEM_MESSAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            nextStartRowKey = null
            mSwipeRefreshLayout!!.isRefreshing = true
            requestMessageList()
        }
    }

    override fun onLoadMore(isLoadMore: Boolean) {
        // With no next page, the footer is stopped after 1500 ms and a toast is shown; isAdded
        // guards the resources lookup if the fragment has been detached by then.
        if (nextStartRowKey == null) {
            Handler().postDelayed({
                if (isAdded) {
                    mSwipeRefreshLayout!!.setLoadMore(false)
                    ToastUtil.showToast(resources.getString(R.string.not_more_data))
                }
            }, 1500)
        } else {
            requestMessageList()
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Resets the cursor so the success handler replaces the list, and reloads the banner as well.
     */
    override fun onRefresh() {
        mSwipeRefreshLayout?.isRefreshing = true
        nextStartRowKey = null
        requestMessageList()
        requestBannerData()
    }
}
