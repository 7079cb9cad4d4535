package com.tortatia.hiresponder.beans

/** States of a chat bubble. */
enum class ChatState { ACK, APPENDING, COMPLETED, COMPLETED_ANMI, COMPLETED_NOCOPY, FINISH, FINISH_N, FINISH_Y, LOADING, RECEIVER }
