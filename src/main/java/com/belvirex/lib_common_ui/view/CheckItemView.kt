/*
 * A selectable row built on ConstraintLayout that inflates a layout holding a title, an optional
 * content line, an optional left image and a check icon, all configured from XML attributes. The
 * init block reads the CheckItemView styleable once. It then looks up each child by id and applies
 * sizes, text, visibility and the starting icon. The check state lives in the view's own
 * isSelected flag: check, unCheck and setIsCheck keep that flag and the icon drawable in step, and
 * getCheckStatus reads it back. setContent, setTitle and setLeftImage change the children after
 * construction.
 */
package com.belvirex.lib_common_ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.basic.util.Check
import com.belvirex.lib_common_ui.R
import com.belvirex.lib_common_ui.util.ResUtils

class CheckItemView @JvmOverloads constructor(context: Context,
                                              attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These child views are found in init and stay null if the inflated layout lacks the id, so
     * every later call reaches them through safe calls.
     */
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var ivSelect: ImageView? = null
    private var leftImageView: ImageView? = null

    private var titleText = ""

    private var contentText = ""
    private var contentMaxLines = 2;
    private var contentVisible = true;  // content 是否为空默认的可见性
    /**
     * Both icons are overwritten in init by the attribute drawable, which falls back to these same
     * small icons.
     */
    private var checkedIconDrawable: Drawable = ResUtils.getDrawable(R.drawable.ic_select_small)
    private var unCheckedIconDrawable: Drawable = ResUtils.getDrawable(R.drawable.ic_unselect_small)

    private var titleTextSize = 15F

    private var contentTextSize = 12F

    private var leftImgVisible = true;

    private var contentTextColor = 0

    private var isDefaultCheck = false
    private var leftImgWidth = 0;
    private var leftImgHigh = 0;
    private var leftImgDrawable: Drawable? = null;


    init {
        inflate(context, R.layout.check_item_view, this)
        // The resource dimensions are read first so the attribute lookups below can use them as
        // defaults; getDimension returns pixels, which go straight into paint.textSize.
        this.titleTextSize = BaseApplication.context.resources.getDimension(R.dimen.first_list_title_text_size)
        this.contentTextSize = BaseApplication.context.resources.getDimension(R.dimen.third_title_text_size);

        context.obtainStyledAttributes(attrs, R.styleable.CheckItemView, 0, 0)
            .apply {
                titleText = getString(R.styleable.CheckItemView_checkItemViewTitle) ?: ""

                contentMaxLines = getInt(R.styleable.CheckItemView_checkItemViewContentMaxLines, 2)

                contentText = getString(R.styleable.CheckItemView_checkItemViewContent) ?: ""

                contentTextColor = getColor(R.styleable.CheckItemView_checkItemViewContentTextColor, ResUtils.getColor(R.color.four_text_color_99))

                isDefaultCheck = getBoolean(R.styleable.CheckItemView_checkItemViewDefaultChecked, false)

                contentVisible = getBoolean(R.styleable.CheckItemView_checkItemViewContentVisible, true)
                checkedIconDrawable = getDrawable(R.styleable.CheckItemView_checkItemViewCheckedIconDrawable)
                        ?: ResUtils.getDrawable(R.drawable.ic_select_small)
                unCheckedIconDrawable = getDrawable(R.styleable.CheckItemView_checkItemViewUnCheckedIconDrawable)
                        ?: ResUtils.getDrawable(R.drawable.ic_unselect_small)

                titleTextSize = getDimension(R.styleable.CheckItemView_checkItemViewTitleTextSize, this@CheckItemView.titleTextSize)
                contentTextSize = getDimension(R.styleable.CheckItemView_checkItemViewContentTextSize, this@CheckItemView.contentTextSize)

                // The default here is false, unlike the field's initial true, so the left image
                // stays hidden unless the XML enables it.
                leftImgVisible = getBoolean(R.styleable.CheckItemView_checkItemViewLeftImgVisible, false)
                // The width and height default to 0 when unset and are written directly into the
                // image's layout params below.
                leftImgWidth = getDimensionPixelSize(R.styleable.CheckItemView_checkItemViewLeftImgWidth, 0)
                leftImgHigh = getDimensionPixelSize(R.styleable.CheckItemView_checkItemViewLeftImgHigh, 0)
                leftImgDrawable = getDrawable(R.styleable.CheckItemView_checkItemViewLeftImgDrawable)
            }
            .recycle()

        tvTitle = findViewById<TextView>(R.id.tv_title)?.apply {
            paint.textSize = titleTextSize
            text = titleText
        }

        // The icon and isSelected both follow the default-checked attribute.
        isSelected = isDefaultCheck
        if (isDefaultCheck) {
            ivSelect = findViewById<ImageView?>(R.id.iv_select)
                    ?.apply {
                        setImageDrawable(checkedIconDrawable)
                    }
        } else {
            ivSelect = findViewById<ImageView?>(R.id.iv_select)
                    ?.apply {
                        setImageDrawable(unCheckedIconDrawable)
                    }
        }

        leftImageView = findViewById<ImageView?>(R.id.iv_img)
                ?.apply {
                    layoutParams.width = leftImgWidth;
                    layoutParams.height = leftImgHigh;
                    // The image is shown only when the attribute allows it and a drawable was
                    // supplied; for example, visible set to true with no drawable still gives
                    // GONE.
                    visibility = if (leftImgVisible && (null != leftImgDrawable)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    if (null != leftImgDrawable) {
                        setImageDrawable(leftImgDrawable)
                    }
                }

        tvContent = findViewById<TextView>(R.id.tv_content)
                ?.apply {
                    paint.textSize = contentTextSize
                    text = contentText
                    setTextColor(contentTextColor)
                    // The content is hidden when the attribute turns it off or the text is empty,
                    // so a blank content attribute leaves only the title.
                    visibility = if (!contentVisible || !Check.isNotEmpty(contentText)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    maxLines = contentMaxLines
                }
    }

    /**
     * This reflects the View selected flag, which only check and unCheck change after init.
     */
    fun getCheckStatus() = isSelected

    /**
     * 切换至选中状态
     */
    fun check() {
        // The guard makes repeated calls no-ops, so the icon is replaced only on an actual state
        // change.
        if (!isSelected) {
            isSelected = !isSelected
            ivSelect?.setImageDrawable(checkedIconDrawable)
        }
    }

    /**
     * 切换至未选中状态
     */
    fun unCheck() {
        if (isSelected) {
            isSelected = !isSelected
            ivSelect?.setImageDrawable(unCheckedIconDrawable)
        }
    }

    /**
     * 动态设置Content
     */
    fun setContent(content: String?) {
        tvContent?.apply {
            text = content ?: ""
            // The same rule as in init applies: null or empty text hides the content view, and
            // contentVisible false keeps it hidden whatever the text.
            visibility = if (contentVisible && Check.isNotEmpty(content)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * This routes through check and unCheck so the flag and the icon change together.
     */
    fun setIsCheck(check: Boolean) {
        if (check) {
            check()
        } else {
            unCheck()
        }
    }

    fun setLeftImage(res:Int){
        leftImageView?.apply {
            // This forces the image visible, bypassing both the leftImgVisible attribute and the
            // drawable check done in init.
            visibility = View.VISIBLE
            setImageResource(res)
        }
    }

    fun setTitle(title: String?) {
        tvTitle?.apply {
            // A null title clears the text to an empty string.
            text = title ?: ""
        }
    }
}
