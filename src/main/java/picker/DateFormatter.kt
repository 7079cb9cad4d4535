package picker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.tortatia.hiresponder.R
import dialog.TimeSelectDialog

/** The birthday picker under the name the 姻缘 page calls it by; it is dialog.TimeSelectDialog. */
object DateFormatter {
    /**
     * The order differs from TimeSelectDialog: mainColor and initialDate swap places in the
     * forwarded call below.
     */
    @Composable
    fun TimePickerDialog(
        onDismiss: () -> Unit,
        onConfirm: (String, String) -> Unit,
        mainColor: Color = colorResource(R.color.red_A8240C),
        initialDate: String = "",
        mode: Int = 1,
    ) = TimeSelectDialog(onDismiss, onConfirm, initialDate, mainColor, mode)
}
