/*
 * Delegates an Activity's lifecycle and input callbacks. For each event the host calls an onX
 * method with a ResultSupplier that wraps the superclass call. onX stores that supplier in a
 * per-event field and calls a handleX or notifyX hook, and the hook runs the supplier. For key,
 * touch, trackball and generic-motion events the hook returns the supplier's value. Subclasses
 * override hooks to add work around the stored supplier, and some default hooks save or restore
 * app info through UserAppHelper or forward resume and pause to the helpers. The activity used
 * throughout is whatever ActivityTracker reports as current, not a reference held by the delegate.
 */
package com.common.common.act.v2.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.common.common.BaseActivityHelper;
import com.common.common.UserAppHelper;
import com.common.common.utils.ActivityTracker;
import com.common.common.act.v2.contract.ActivityMarker;
import com.common.common.act.v2.contract.ResultSupplier;

    /**
     * ActivityBase - Activity生命周期委托基类
     *
     * 主要功能：
     * 1. 生命周期事件的委托处理
     * 2. 触摸事件、按键事件、配置变更等系统事件的统一管理
     * 3. Activity状态管理（如恢复状态标记）
     * 4. 提供常用操作封装（如关闭Activity）
     */
    public abstract class ActivityBase {
        /**
         * Each supplier field is null until its onX entry point has run, and each later call to
         * that entry point replaces it. Calling a handleX hook directly before its onX has run
         * throws a NullPointerException.
         */
        private ResultSupplier<Object> backPressedCallback;
        private ResultSupplier<Object> trimMemoryCallback;
        private ResultSupplier<Boolean> keyDownCallback;
        private ResultSupplier<Object> activityResultCallback;
        private ResultSupplier<Object> startCallback;
        private ResultSupplier<Object> newIntentCallback;
        private ResultSupplier<Object> pauseCallback;
        private ResultSupplier<Boolean> keyUpCallback;
        private ResultSupplier<Object> postCreateCallback;
        private ResultSupplier<Object> resumeCallback;
        private ResultSupplier<Object> saveStateCallback;
        private ResultSupplier<Object> permissionsCallback;
        private ResultSupplier<Boolean> touchCallback;
        private ResultSupplier<Boolean> genericMotionCallback;
        private ResultSupplier<Object> stopCallback;
        private ResultSupplier<Object> restartCallback;
        private ResultSupplier<Object> destroyCallback;
        private ResultSupplier<Boolean> trackballCallback;
        private ResultSupplier<Object> createCallback;
        private ResultSupplier<Object> restoreStateCallback;
        private ResultSupplier<Object> configurationCallback;

        // 页面辅助类，在initActivityHelper中创建
        protected BaseActivityHelper activityHelper = null;

        // 标记Activity是否至少执行过一次onResume
        protected boolean hasResumed = false;

        /**
         * 钩子方法：Activity初始化回调
         */
        public void onInit() {
        }

        /**
         * 钩子方法：绑定Activity标记
         */
        public void attach(ActivityMarker activityMarker) {
        }

        // 先执行父类回调，再恢复应用信息
        protected void handleRestoreState(Bundle savedInstanceState) {
            // The stored supplier runs first and UserAppHelper restores app info after it; the
            // Bundle itself is not read by the default hook.
            restoreStateCallback.get();
            UserAppHelper.getInstance().restoreAppInfo();
        }

        public void onRestoreState(Bundle savedInstanceState, ResultSupplier<Object> superCall) {
            restoreStateCallback = superCall;
            handleRestoreState(savedInstanceState);
        }

        // 钩子方法：Activity创建通知
        protected void notifyCreate(Bundle savedInstanceState) {
            // Only the stored supplier runs here and savedInstanceState is ignored; helper setup
            // waits for onPostCreate.
            createCallback.get();
        }

        // 保存父类回调后处理onPostCreate
        public void onPostCreate(Bundle savedInstanceState, ResultSupplier<Object> superCall) {
            postCreateCallback = superCall;
            handlePostCreate(savedInstanceState);
        }

        // 保存父类回调后处理配置变更
        public void onConfigurationChanged(@NonNull Configuration newConfig, ResultSupplier<Object> superCall) {
            configurationCallback = superCall;
            handleConfigurationChanged(newConfig);
        }

        // 内存清理策略回调，可在此释放非必要资源
        public void onTrimMemory(int level, ResultSupplier<Object> superCall) {
            // The level reaches handleTrimMemory, but the default hook ignores it and only runs
            // the supplier.
            trimMemoryCallback = superCall;
            handleTrimMemory(level);
        }

        // 接管按键交互，统一分发按键逻辑或拦截
        public boolean onKeyUp(int keyCode, KeyEvent event, ResultSupplier<Boolean> superCall) {
            // The result is whatever handleKeyUp returns, by default the supplier's Boolean. An
            // override that returns without calling the supplier skips the superclass handling.
            keyUpCallback = superCall;
            return handleKeyUp(keyCode, event);
        }

        // 接管按键交互，统一分发按键逻辑或拦截
        public boolean onKeyDown(int keyCode, KeyEvent event, ResultSupplier<Boolean> superCall) {
            keyDownCallback = superCall;
            return handleKeyDown(keyCode, event);
        }

        // 保存父类回调后处理onStop
        public void onStop(ResultSupplier<Object> superCall) {
            stopCallback = superCall;
            handleStop();
        }

        // 保存父类回调后处理新Intent
        public void onNewIntent(Intent intent, ResultSupplier<Object> superCall) {
            newIntentCallback = superCall;
            notifyNewIntent(intent);
        }

        // 保存父类回调后处理返回事件
        public void onBackPressed(ResultSupplier<Object> superCall) {
            backPressedCallback = superCall;
            handleBackPressed();
        }

        // 全局轨迹球输入事件拦截
        public boolean onTrackballEvent(MotionEvent event, ResultSupplier<Boolean> superCall) {
            trackballCallback = superCall;
            return handleTrackballEvent(event);
        }

        // 全局通用触控事件拦截（处理非屏幕触摸的输入事件）
        public boolean onGenericMotionEvent(MotionEvent event, ResultSupplier<Boolean> superCall) {
            genericMotionCallback = superCall;
            return handleGenericMotion(event);
        }

        // 保存父类回调后处理Activity结果
        public void onActivityResult(int requestCode, int resultCode, Intent data, ResultSupplier<Object> superCall) {
            // requestCode, resultCode and data reach handleActivityResult, whose default ignores
            // them and only runs the supplier.
            activityResultCallback = superCall;
            handleActivityResult(requestCode, resultCode, data);
        }

        // 统一处理权限回调结果
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults, ResultSupplier<Object> superCall) {
            permissionsCallback = superCall;
            handlePermissionsResult(requestCode, permissions, grantResults);
        }

        // 接管全屏触控交互
        public boolean dispatchTouchEvent(MotionEvent event, ResultSupplier<Boolean> superCall) {
            touchCallback = superCall;
            return handleTouchEvent(event);
        }

        // 接管全屏触控交互
        public boolean handleTouchEvent(MotionEvent event) {
            // The supplier's Boolean is unboxed to boolean, so a supplier that yields null throws
            // a NullPointerException here; the same holds for the key, trackball and
            // generic-motion hooks.
            return touchCallback.get();
        }

        // 钩子方法：处理新Intent
        protected void notifyNewIntent(Intent intent) {
            newIntentCallback.get();
        }

        // 钩子方法：处理配置变更
        public void handleConfigurationChanged(@NonNull Configuration newConfig) {
            configurationCallback.get();
        }

        // 统一处理权限回调
        public void handlePermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            permissionsCallback.get();
        }

        public void onRestart(ResultSupplier<Object> superCall) {
            restartCallback = superCall;
            handleRestart();
        }

        // 钩子方法：Activity后台重新启动
        protected void handleRestart() {
            restartCallback.get();
        }

        // 钩子方法：Activity返回前台
        public void onStart(ResultSupplier<Object> superCall) {
            startCallback = superCall;
            handleStart();
        }

        // 钩子方法：Activity进入后台
        public void handleStop() {
            stopCallback.get();
        }

        // 处理onPostCreate并初始化辅助类
        public void handlePostCreate(Bundle savedInstanceState) {
            // 当savedInstanceState不为null时调用，恢复应用信息
            if (savedInstanceState != null) {
                // Here app info is restored before the stored supplier runs, the reverse of
                // handleRestoreState. If both hooks run for one recreation, restoreAppInfo is
                // called in each.
                UserAppHelper.getInstance().restoreAppInfo();
            }
            postCreateCallback.get();
            // initHelpers runs last, after the supplier, and each onPostCreate call replaces
            // activityHelper with a new instance.
            initHelpers();
        }

        /**
         * 先回调onInit，再初始化Activity辅助类
         */
        protected void initHelpers() {
            // onInit runs before activityHelper is created, so an onInit override still sees the
            // previous value, which is null on the first call.
            onInit();
            initActivityHelper();
        }

        // 钩子方法：初始化Activity辅助类
        public void initActivityHelper() {
            // Overwrites activityHelper on every call.
            activityHelper = new BaseActivityHelper();
            // Uses the ActivityTracker current activity, as getAct returns.
            activityHelper.init(getAct());
        }

        // 钩子方法：处理Activity结果
        protected void handleActivityResult(int requestCode, int resultCode, Intent data) {
            activityResultCallback.get();
        }

        // 钩子方法：处理轨迹球事件
        public boolean handleTrackballEvent(MotionEvent event) {
            return trackballCallback.get();
        }

        /**
         * 钩子方法：关闭Activity
         */
        public void finishAct() {
            // Goes through doFinish, so an override such as FinishGuardActivity's once-only guard
            // also applies to finishAct.
            doFinish();
        }


        /**
         * 标记Activity已恢复状态
         */
        public void markResumed() {
            // Nothing in this class clears the flag, so once the first resume completes it stays
            // true for the delegate's lifetime.
            hasResumed = true;
        }

        // 钩子方法：处理按键抬起事件
        public boolean handleKeyUp(int keyCode, KeyEvent event) {
            return keyUpCallback.get();
        }

        // 钩子方法：处理onStart
        public void handleStart() {
            startCallback.get();
        }

        // 钩子方法：处理保存状态
        public void onSaveState(ResultSupplier<Object> superCall) {
            saveStateCallback = superCall;
            handleSaveState();
        }

        // 钩子方法：处理保存状态
        protected void handleSaveState() {
            // 保存应用信息
            UserAppHelper.getInstance().saveAppInfo();
            // App info is saved before the stored supplier runs.
            saveStateCallback.get();
        }

        // 钩子方法：处理按键按下事件
        public boolean handleKeyDown(int keyCode, KeyEvent event) {
            return keyDownCallback.get();
        }

        // Activity恢复时的处理方法
        public void onResume2(ResultSupplier<Object> superCall) {
            // Same store-then-hook pattern as the other entry points: the supplier is kept for
            // handleResume.
            resumeCallback = superCall;
            handleResume();
        }

        // 钩子方法：处理通用动作事件
        public boolean handleGenericMotion(MotionEvent event) {
            return genericMotionCallback.get();
        }

        protected void handleResume() {
            // Super resume runs first. Then both helpers receive the activity that ActivityTracker
            // reports as current.
            resumeCallback.get();
            UserAppHelper.getInstance().onResume(getAct());
            BaseActivityHelper.onResume(getAct());
            // 首次resume时标记已恢复
            if (!hasResumed) {
                markResumed();
            }
        }

        public void onPause(ResultSupplier<Object> superCall) {
            pauseCallback = superCall;
            handlePause();
        }

        protected void handlePause() {
            pauseCallback.get();
            // Pause is forwarded to BaseActivityHelper after the supplier runs; unlike
            // handleResume, UserAppHelper is not notified.
            BaseActivityHelper.onPause(getAct());
        }

        //-----------------------------------------------
        // 以下方法用于处理生命周期回调
        //-----------------------------------------------

        public void onCreate(final Bundle savedInstanceState, ResultSupplier<Object> superCall) {
            createCallback = superCall;
            notifyCreate(savedInstanceState);
        }

        // 钩子方法：处理Activity销毁
        protected void handleDestroy() {
            destroyCallback.get();
        }

        public void onDestroy(ResultSupplier<Object> superCall) {
            destroyCallback = superCall;
            handleDestroy();
        }

        // 钩子方法：处理内存清理
        public void handleTrimMemory(int level) {
            trimMemoryCallback.get();
        }

        // 钩子方法：处理返回事件
        public void handleBackPressed() {
            backPressedCallback.get();
        }

        //-----------------------------------------------
        // 以下方法是提供给用户使用的工具方法
        //-----------------------------------------------

        /**
         * 关闭当前Activity
         */
        public void doFinish() {
            // Finishes whatever activity ActivityTracker reports as current, which need not be the
            // Activity that owns this delegate.
            getAct().finish();
        }

        /**
         * 获取当前Activity实例
         *
         * @return 当前Activity实例
         */
        public Activity getAct() {
            // Looked up again on every call, so two calls can return different activities as the
            // tracker's current activity changes.
            return ActivityTracker.getInstance(UserAppHelper.curApp()).getCurrentActivity();
        }
    }
