package listeners

import com.tortatia.hiresponder.widget.twtextview.TypeWriterView

/** ChatAdapter's listener: handed to each AI bubble's TypeWriterView (hears its typed lines). */
interface ChatItemListener : TypeWriterView.OnTypeWriterListener
