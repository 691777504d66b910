package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import android.os.Handler
import android.os.Looper

/**
 * 可复用的加载操作管理器。
 *
 * 说明：该类把超时监听的调度和共享 loading 的显示/隐藏管理合并到一个对象，
 * 调用方只需要创建一个实例作为 helper，然后用
 *   helper.createOperation(policy)
 * 来为每次操作返回一个 LoadingOperation；在回调处执行 op.completeSuccess() / op.completeError()。
 */
class LoadingOperationManager(private val showLoadingCallback: (String?) -> Unit, private val dismissLoadingCallback: () -> Unit, private var timeoutCallback: ((LoadingOperation) -> Unit)? = null) {

    /**
     * Defaults are a 20 s timeout and a 300 ms minimum display time.
     */
    data class LoadingPolicy(
        val timeoutMs: Long = 20_000L,      // 超时时长（ms）
        val minShowMs: Long = 300L,         // 最小展示时长（ms）
        val autoDismissOnCallback: Boolean = true // 默认在回调后自动加入 dismiss 逻辑
    )

    // 运行时角色分离：“加载管理者”负责共享 UI 和定时调度，
    // 每个“加载操作”负责自己的完成语义（每次操作有独立的展示计时）。
    private val handler = Handler(Looper.getMainLooper())

    /** 可复用的加载管理者：负责维护活跃操作集合、共享超时调度，并处理共享 UI 的显示/隐藏。 */
    inner class LoadingManager {

        /**
         * showLoadingCallback fires only when this goes from 0 to 1, and dismissLoadingCallback
         * only when it returns to 0, so it must stay in step with activeOperations.
         */
        private var activeCount = 0 // 当前活跃的操作数量
        private val activeOperations = mutableSetOf<LoadingOperation>()  // 当前活跃（未结束）的操作集合，便于在全局 cancel 时能正确清理
        private val activeTimeoutRunnables = mutableSetOf<Runnable>() // 活跃的超时 Runnable，当全局 cancel 时用以批量移除

        /**
         * 在满足最小显示时长后（或立即）结算该操作。
         *
         * 参数：
         * - op: 已结束或准备结束的 LoadingOperation
         * - delay: 到达最小显示时长所需的剩余延迟（毫秒）
         */
        fun onOperationFinishedAfter(op: LoadingOperation, delay: Long) {
            if (delay <= 0) {
                // 已满足最小显示时长：直接结算，避免冗余 post。
                onOperationFinishedImmediately(op)
            } else {
                // Example: with minShowMs 300 and a completion after 120 ms, settling is posted
                // 180 ms later.
                handler.postDelayed({ onOperationFinishedImmediately(op) }, delay)
            }
        }

        /**
         * 最小显示时长已满或要求立即 dismiss —— 执行具体清理逻辑。
         */
        fun onOperationFinishedImmediately(op: LoadingOperation) {
            // 已被全局取消或已结算的操作不再参与计数。
            if (!activeOperations.remove(op)) return
            // 从超时跟踪集合中移除与该操作关联的超时 Runnable
            op.timeoutRunnable?.let { activeTimeoutRunnables.remove(it) }
            // The guard keeps the count from going negative when an operation settles after
            // cancelAllTimeouts has reset it to zero.
            if (activeCount > 0) activeCount--
            if (activeCount == 0) {
                // 最后一个活跃操作已完成：释放共享 UI（例如关闭 loading 弹窗）。
                dismissLoadingCallback()
            }
        }

        /**
         * 策略不要求自动 dismiss 的操作完成时调用，不做处理。
         */
        fun onOperationPending(op: LoadingOperation) {
        }

        /**
         * 把新的加载操作注册到管理器中。
         *
         * 该函数只做三件事：
         * 1) 如果这是第一个活跃操作（activeCount == 0），通知 UI 将 loading 显示出来；
         * 2) 更新内部的活跃信息（计数、加入集合）；
         * 3) 安排超时 Runnable 并加入跟踪集合；超时触发时会调用完成（complete）。
         *
         * 参数：
         * - op: 表示此加载操作的 LoadingOperation 实例
         * - policy: 该操作的 LoadingPolicy（这里使用 timeoutMs）
         * - message: 要显示的可选消息
         */
        fun onOperationStarted(op: LoadingOperation, policy: LoadingPolicy, message: String? = null) {
            // 当由零变为一时需要向 UI 层发出信号（展示共享 loading 的唯一入口）。
            if (activeCount == 0) {
                // Only the first operation's message is shown; operations started while loading is
                // up do not change the text.
                showLoadingCallback(message)
            }

            // 注册活跃操作：增加计数并加入活跃集合，以便全局取消时能枚举到
            activeCount++
            activeOperations.add(op)

            // 为该操作创建一个超时的 Runnable，在超时后会执行
            val timeoutRunnable = Runnable {
                // executed on main thread via handler.postDelayed
                op.isTimeout = true
                // 调用外部回调，让调用者知道发生了超时。
                timeoutCallback?.invoke(op)
                // 以错误方式结束操作：调用完成逻辑（标记、计算 delay、移除超时 Runnable 等）。
                op.completeError()
            }
            // 将超时 Runnable 与操作绑定并加入集合，方便移除
            op.timeoutRunnable = timeoutRunnable
            // Tracked so that cancelAllTimeouts can remove every pending timeout at once.
            activeTimeoutRunnables.add(timeoutRunnable)
            // 在 policy.timeoutMs 之后安排超时检查；实际超时处理会在主线程上运行。
            handler.postDelayed(timeoutRunnable, policy.timeoutMs)
        }

        /**
         * 全局取消所有超时并清理活跃状态。
         */
        fun cancelAllTimeouts() {
            // 第一步：移除所有活跃超时 Runnable（防止它们后续触发）
            activeTimeoutRunnables.forEach { handler.removeCallbacks(it) }
            activeTimeoutRunnables.clear()

            // 第二步：把仍在 activeOperations 中且尚未完成的操作标记为已结束，并解除其超时 Runnable 关联。
            activeOperations.forEach { op ->
                if (!op.finished) {
                    // Marking the operation finished and dropping it from activeOperations makes
                    // later complete and dismissNow calls settle nothing, so a cancelled operation
                    // never settles again.
                    op.finished = true
                    op.timeoutRunnable = null
                }
            }
            activeOperations.clear()
            // The count is reset without calling dismissLoadingCallback; the next started
            // operation calls showLoadingCallback again.
            activeCount = 0
        }

        /**
         * 从管理器的超时跟踪中移除该 Runnable。
         */
        fun removeTimeoutRunnable(runnable: Runnable) {
            activeTimeoutRunnables.remove(runnable)
        }
    }

    /** 调用方创建的单次加载操作；调用者在回调处执行 `completeSuccess()` 或 `completeError()`。 */
    inner class LoadingOperation(
        private val policy: LoadingPolicy,
        private val message: String? = null
    ) {
        internal var finished = false // 表示操作是否已结束（由 complete、dismissNow 或全局取消触发）
        internal var isTimeout = false // 标记是否曾因超时而结束（由超时任务设置），用于区分超时触发的 complete
        internal var timeoutRunnable: Runnable? = null // 与该操作关联的超时 Runnable（由管理器创建并绑定），用于在完成时取消。
        /**
         * Wall-clock start time, used only to measure elapsed time against minShowMs.
         */
        private val startAt = System.currentTimeMillis()

        // 立即结束该操作，不等待最小显示时长。
        fun dismissNow() {
            // Idempotent: a second call, or a call after cancel or after an auto-dismissed
            // complete or timeout, does nothing; an operation still pending is released here.
            if (finished && policy.autoDismissOnCallback) return
            finished = true // 标记为已结束，防止后续重复操作
            timeoutRunnable?.let {
                handler.removeCallbacks(it) // 从全局 handler 中移除超时 Runnable（避免误触发）
                manager.removeTimeoutRunnable(it) // 同步从管理器的跟踪集合中移除
            }
            timeoutRunnable = null
            // 立即通知管理者操作已完成，触发立即 dismiss 的清理流程。
            manager.onOperationFinishedImmediately(this)
        }

        // 启动：通知管理器开始执行（触发显示逻辑）。
        fun start() = manager.onOperationStarted(this, policy, message)

        /**
         * 完成操作并计算按 policy 要求应如何结算。
         */
        private fun complete() {
            // The timeout runnable also ends here, so this guard stops an operation from being
            // counted down twice.
            if (finished) return
            finished = true
            // mark finished
            timeoutRunnable?.let {
                // 移除挂起的超时处理（若仍排队）
                handler.removeCallbacks(it)
                manager.removeTimeoutRunnable(it)
            }
            // 清除该操作持有的超时任务引用
            timeoutRunnable = null

            // autoDismissOnCallback 为 false 时不自动关闭，交给 onOperationPending
            if (!policy.autoDismissOnCallback) {
                // On this path the operation stays in activeCount and activeOperations, so the
                // shared loading is not released.
                manager.onOperationPending(this)
            } else {
                // 操作开始到现在的时间差 < 最小显示耗时时，剩余时长交给管理者延迟处理
                val elapsed = System.currentTimeMillis() - startAt
                // 计算还需延迟的时长
                val delay = (policy.minShowMs - elapsed).coerceAtLeast(0)
                // 通知管理器安排最终的清理动作（可能延迟或立即）
                manager.onOperationFinishedAfter(this, delay)
            }
        }

        /**
         * 当加载操作成功完成时，调用该方法以结束加载操作。
         */
        fun completeSuccess() = complete()

        /**
         * 当加载操作完成并且反馈失败时，调用该方法以结束加载操作。
         */
        fun completeError() = complete()
    }

    // 可复用的加载管理者实例，在内部由管理器创建与维护。
    private val manager = LoadingManager()

    /** 为每次操作创建一个 LoadingOperation 并启动。 */
    fun createOperation(policy: LoadingPolicy = LoadingPolicy(), message: String? = null): LoadingOperation {
        // start runs before the operation is returned, so the loading is shown and the timeout is
        // scheduled before the caller gets it.
        val op = LoadingOperation(policy, message)
        op.start()
        return op
    }

    /**
     * The collections are unsynchronized, and timeouts and delayed settling run on the main
     * looper, so calls belong on the main thread.
     */
    fun cancelAllTimeouts() = manager.cancelAllTimeouts()

    // 允许外部重新注册或替换超时回调
    fun setTimeoutCallback(cb: (LoadingOperation) -> Unit) {
        timeoutCallback = cb
    }

}
