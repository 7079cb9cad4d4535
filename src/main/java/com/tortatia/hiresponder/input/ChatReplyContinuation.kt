/*
 * Sends the pasted text to api/chat under a fresh random id, then acts on the code: 2000 commits
 * the reply into the focused field, 4031 opens VipAct, anything else shows a toast. Every path,
 * failure included, replays the emoji animation and clears isClearing.
 */
package com.tortatia.hiresponder.input

import android.content.Intent
import com.tortatia.hiresponder.App
import com.tortatia.hiresponder.act.VipAct
import com.tortatia.hiresponder.beans.ChatRequestBean
import com.tortatia.hiresponder.ext.ToastKt
import com.tortatia.hiresponder.net.apiService
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// Requests a reply for the pasted text and commits it to the current input field
internal suspend fun LianaiInputService.chatReply(type:String) {
    // Only exceptions from the chat call itself are caught; they lead to the onFailure toast.
    runCatching {
        apiService.chat(ChatRequestBean(UUID.randomUUID().toString(),pastedText,type, App.sex))
    }.onSuccess { responseBody ->
        when(responseBody.code){
            2000->{
                val json = responseBody.data?.response
                if(json != null){
                    if(json.isEmpty()){
                        ToastKt.toast("请求回复失败，请修改内容重新生成")
                    }else{
                        currentInputConnection?.commitText(json, json.length)
                        App.surplusCount--
                    }
                    // resetHintContinuation changes views, so it is posted to the main dispatcher.
                    GlobalScope.launch(Dispatchers.Main) {
                        resetHintContinuation()
                    }
                }
                // Runs for every 2000 response, even when data or its response is null and nothing
                // was committed.
                GlobalScope.launch {
                    reduceSurplusCountContinuation()
                }
            }
            4031->{
                val intent = Intent(this,VipAct::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.startActivity(intent)
            }
            else ->{
                ToastKt.toast("回复请求失败，请修改内容重新生成")
            }
        }
        inputView?.let { playEmojiAnimation(it) }
        // Once this is false, AnimatorEndListener stops restarting the animation at its next end.
        isClearing=false
    }.onFailure {
        ToastKt.toast(it.message.toString())
        inputView?.let { playEmojiAnimation(it) }
        isClearing=false
    }
}
