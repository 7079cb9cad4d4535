package multitype

import android.view.View
import com.tortatia.hiresponder.beans.Yuqi

/** A tapped tone of the tone pages (KeyboardVpAdatper.listener): the tone's view and the tone. */
typealias NoOpInteraction = (View, Yuqi) -> Unit
