/*
 * Runs an input method whose keyboard shows paged buttons, with up to eight Yuqi entries per page,
 * parsed from stored JSON. Tapping an entry may animate its emoji when App.sex is 1. If an editor
 * is connected, the tap also calls chatReply with the entry's title in a main-thread coroutine.
 * The same view handles several other actions: pasting clipboard text into a message button,
 * deleting or clearing the editor's text, sending, opening settings or the app, and switching
 * input methods. A broadcast reloads the entries and resubmits one page list to both the pager and
 * the page indicator, keeping them in step.
 */
package com.tortatia.hiresponder.input

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.R
import com.tortatia.hiresponder.act.KeyboardSettingAct
import com.tortatia.hiresponder.adp.KeyboardVpAdatper
import com.tortatia.hiresponder.adp.PointAdatper
import com.tortatia.hiresponder.beans.Yuqi
import com.tortatia.hiresponder.beans.title
import com.tortatia.hiresponder.beans.YuqiVP
import com.tortatia.hiresponder.ext.RecyclerExt
import com.tortatia.hiresponder.ext.isValid
import com.tortatia.hiresponder.util.LogU
import com.tortatia.hiresponder.util.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LianaiInputService : InputMethodService(), View.OnClickListener {
    private lateinit var vp: ViewPager2
    lateinit var deleteIcon: ImageView
    lateinit var btnMsg: Button

    /**
     * Holds the most recently tapped entry view. onDestroy sets it back to null.
     */
    internal var inputView: View? = null
    /**
     * playEmojiAnimation reads this flag to choose between restoring the entry and running the
     * scale pulse. The tap listener sets it to true only when an editor is connected.
     */
    var isClearing = false
    private val keyboardAdapter: KeyboardVpAdatper
    private val pointAdapter: PointAdatper

    /**
     * Holds the clipboard text captured by the paste buttons. ivDelete resets it to an empty
     * string.
     */
    var pastedText: String = ""
    /**
     * Assigned in init and again by the refresh broadcast. buildPages yields no pages while it is
     * null.
     */
    private var keyboardLists: List<Yuqi>?

    init {
        keyboardAdapter = KeyboardVpAdatper()
        // The animation call comes before isClearing is set. So while the flag is still false, a
        // tap runs the scale pulse instead of the restore branch.
        keyboardAdapter.listener = { view, yuqi ->
            if (App.sex == 1) {
                playEmojiAnimation(view)
            }
            val ic: InputConnection? = currentInputConnection
            if (ic != null) {
                // 等待回复时表情循环跳动，回复到了再复原
                inputView = view
                isClearing = true
                GlobalScope.launch(Dispatchers.Main) { chatReply(yuqi.title) }
            }
        }
        pointAdapter = PointAdatper()
        // Entries are loaded here, so onCreateInputView already has data to build pages from.
        keyboardLists = loadKeyboards()
    }

    /**
     * 播放表情动画
     */
    fun playEmojiAnimation(keyBoardTppeIcon: View) {
        // Restore branch: shows the title again and stops the emoji animation, posted to the main
        // thread. Other branch: hides the title and scales the emoji from 1x to 1.5x over 300 ms,
        // then back over 300 ms, about 600 ms in total.
        if (isClearing) {
            GlobalScope.launch(Dispatchers.Main) {
                val tvTitle = keyBoardTppeIcon.findViewById<View>(R.id.tvYuqi)
                // The !! assertions require the entry view to contain both tvYuqi and ivEmj, and
                // throw otherwise.
                RecyclerExt.show(tvTitle!!)
                keyBoardTppeIcon.findViewById<ImageView>(R.id.ivEmj)!!.clearAnimation()
            }
        } else {
            RecyclerExt.hide(keyBoardTppeIcon.findViewById<View>(R.id.tvYuqi)!!)
            val emjIcon = keyBoardTppeIcon.findViewById<ImageView>(R.id.ivEmj)
            val scaleX1 = ObjectAnimator.ofFloat(emjIcon, "scaleX", 1f, 1.5f)
            val scaleY1 = ObjectAnimator.ofFloat(emjIcon, "scaleY", 1f, 1.5f)
            val scaleX2 = ObjectAnimator.ofFloat(emjIcon, "scaleX", 1.5f, 1f)
            val scaleY2 = ObjectAnimator.ofFloat(emjIcon, "scaleY", 1.5f, 1f)
            scaleX1.duration = 300
            scaleY1.duration = 300
            scaleX2.duration = 300
            scaleY2.duration = 300
            val scaleUp = AnimatorSet()
            scaleUp.playTogether(scaleX1, scaleY1)
            val scaleDown = AnimatorSet()
            scaleDown.playTogether(scaleX2, scaleY2)
            val animatorSet = AnimatorSet()
            // scaleUp finishes before scaleDown starts, and each of them moves X and Y together.
            animatorSet.playSequentially(scaleUp, scaleDown)
            val endListener = AnimatorEndListener(this, animatorSet)
            animatorSet.addListener(endListener)
            animatorSet.start()
        }
    }

    private fun buildPages(): ArrayList<YuqiVP> {
        val pages = ArrayList<YuqiVP>()
        // Splits entries into pages of eight. For example, 20 entries give pages of 8, 8 and 4. An
        // empty or null list gives no pages.
        keyboardLists?.chunked(8)?.forEach {
            val keyboardItem = YuqiVP(it.toMutableList())
            pages.add(keyboardItem)
        }
        return pages
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnPaste, R.id.btnPasteMsg -> {
                RecyclerExt.show(deleteIcon)
                // Shows the delete icon, then copies the clipboard text onto the message button
                // and into pastedText.
                btnMsg.text = ClipboardUtils.getText()
                pastedText = ClipboardUtils.getText().toString()
            }

            R.id.ibtnDelete -> {
                // Removes one character before the cursor, if an editor is connected.
                currentInputConnection?.deleteSurroundingText(1, 0)
            }

            R.id.btnClear -> {
                // Measures all text before the cursor, using Int.MAX_VALUE as the limit, and
                // deletes it. The cursor then sits at the start of the text, so the second pair of
                // calls removes everything after it.
                val beforeLength = currentInputConnection?.getTextBeforeCursor(Int.MAX_VALUE, 0)?.length
                if (beforeLength != null) {
                    currentInputConnection.deleteSurroundingText(beforeLength, 0)
                }
                val afterLength = currentInputConnection?.getTextAfterCursor(Int.MAX_VALUE, 0)?.length
                if (afterLength != null) {
                    currentInputConnection.deleteSurroundingText(0, afterLength)
                }
            }

            R.id.btnSend -> {
                // Asks the editor to run its send action. The result depends on the editor.
                currentInputConnection?.performEditorAction(EditorInfo.IME_ACTION_SEND);
            }

            R.id.ivSetting -> {
                val intent = Intent(this, KeyboardSettingAct::class.java)
                // A service has no activity task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }

            R.id.ivIcon -> {
                val intentx = Intent()
                intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Targets the splash activity explicitly by package and class name.
                intentx.component = ComponentName("com.tortatia.hiresponder", "com.tortatia.hiresponder.act.SplashAct")
                startActivity(intentx)
            }

            R.id.ivDelete -> {
                // Puts back the placeholder label and forgets the pasted text.
                btnMsg.text = "+ 粘贴TA的话"
                pastedText = ""
                RecyclerExt.hide(deleteIcon)
            }
        }
    }

    /**
     * 创建输入视图
     */
    override fun onCreateInputView(): View {
        val view = layoutInflater.inflate(R.layout.keyboard, null)

        //键盘切换
        view.findViewById<ImageView>(R.id.ivChange)!!.setOnClickListener {
            // Opens the system input method picker.
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showInputMethodPicker()
        }

        //初始化viewpager2
        vp = view.findViewById(R.id.vp2Types)!!
        val keyboardPages = buildPages()
        // The same page list goes to both adapters, so the indicator holds one entry per page.
        keyboardAdapter.submitList(keyboardPages)
        vp.adapter = keyboardAdapter
        val rvPoints = view.findViewById<RecyclerView>(R.id.rvPoints)!!
        val flowLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        RecyclerExt.setup(rvPoints, pointAdapter, flowLayoutManager, 4)
        vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Marks the selected page in the indicator and redraws the whole indicator.
                pointAdapter.selectedIndex = position
                pointAdapter.notifyDataSetChanged()
            }
        })
        pointAdapter.submitList(keyboardPages)


        view.findViewById<Button>(R.id.btnPaste)!!.setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.ibtnDelete)!!.setOnClickListener(this)
        view.findViewById<Button>(R.id.btnClear)!!.setOnClickListener(this)
        view.findViewById<Button>(R.id.btnSend)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivSetting)!!.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivIcon)!!.setOnClickListener(this)
        // These lateinit fields are assigned here, and onClick uses them. The click listeners are
        // attached in this same method, so no click can reach onClick before the fields are set.
        deleteIcon = view.findViewById(R.id.ivDelete)!!
        deleteIcon.setOnClickListener(this)
        btnMsg = view.findViewById(R.id.btnPasteMsg)!!
        btnMsg.setOnClickListener(this)

        // Reloads the entries, rebuilds the pages and resubmits them to both adapters. The log
        // line records App.sex.
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                keyboardLists = loadKeyboards()
                val keyboardPages = buildPages()
                keyboardAdapter.submitList(keyboardPages)
                pointAdapter.submitList(keyboardPages)
                LogU.d("刷新数据集键盘${App.sex}")
            }
        }

        val filter = IntentFilter("com.tortatia.ACTION_REFERSHY_INPUTKEYBOARD")
        // From API 26 on, this uses the flags overload with RECEIVER_NOT_EXPORTED. Earlier
        // versions use the overload without flags.
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, filter)
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the last tapped view when the service is destroyed.
        inputView = null
    }

    companion object {
        /**
         * Prefers the current keyboard JSON. If it is empty, falls back to the stored male list
         * when App.sex is 1, or the female list otherwise. The text is parsed as a list of Yuqi
         * only when isValid passes; otherwise an empty list is returned. It lives in the companion
         * object, so it can be called without a service instance.
         */
        fun loadKeyboards(): List<Yuqi> {
            var ttY = SPUtil.getCurrentKeyboard()
            if (TextUtils.isEmpty(ttY)) {
                ttY = if (App.sex ==1) {
                    SPUtil.getKeyboardMale()
                } else {
                    SPUtil.getKeyboardFeMale()
                }
            }
            return if (ttY.isValid()) {
                GsonUtils.fromJson(ttY, GsonUtils.getListType(Yuqi::class.java))
            } else {
                listOf()
            }
        }
    }

    /**
     * 拦截切换默认键盘的事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key code 1099 opens the input method picker and returns true, which consumes the event.
        // Every other key falls through to default handling.
        if (keyCode == 1099) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showInputMethodPicker()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
