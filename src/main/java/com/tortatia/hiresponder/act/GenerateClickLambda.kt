package com.tortatia.hiresponder.act

/** The 立即生成 click of the acrostic form (SurfaceContentLambda): GenerateClickAction under the name the UI uses. */
typealias GenerateClickLambda = GenerateClickAction
