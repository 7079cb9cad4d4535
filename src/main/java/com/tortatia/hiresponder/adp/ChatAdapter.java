/*
 * Multi-type list adapter for ChatBean entries, built on BaseMultiItemAdapter with the list passed
 * to its constructor. The constructor registers no item types itself. Three view holder classes
 * (header, chat item and user message) each keep the binding they were built from, so binding code
 * can reach the views directly.
 */
package com.tortatia.hiresponder.adp;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.tortatia.hiresponder.beans.ChatBean;
import com.tortatia.hiresponder.databinding.ChatHeaderBinding;
import com.tortatia.hiresponder.databinding.ItemChatBinding;
import com.tortatia.hiresponder.databinding.ItemChatUserBinding;

import java.util.List;

import listeners.ChatItemListener;

@StabilityInferred(parameters = 0)
public final class ChatAdapter extends BaseMultiItemAdapter<ChatBean> {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Holds callbacks for item actions; it is null until a caller assigns it.
     */
    public ChatItemListener listener;public ChatAdapter(List<ChatBean> items) {
        super(items);
    }/**
     * Header ViewHolder
     */
    @StabilityInferred(parameters = 0)
    public static final class HeaderVH extends RecyclerView.ViewHolder {
        public final ChatHeaderBinding binding;

        public HeaderVH(ChatHeaderBinding binding) {
            // The holder's itemView is the binding's root, so the holder and the binding share one
            // view tree.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * ChatBean ViewHolder
     */
    @StabilityInferred(parameters = 0)
    public static final class ChatVH extends RecyclerView.ViewHolder {
        public final ItemChatBinding binding;

        public ChatVH(ItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * User message ViewHolder
     */
    @StabilityInferred(parameters = 0)
    public static final class UserVH extends RecyclerView.ViewHolder {
        public final ItemChatUserBinding binding;

        public UserVH(ItemChatUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
