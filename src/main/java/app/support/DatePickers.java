/*
 * Shows a material3 date picker from Java with a fixed default mask.
 */
package app.support;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** material3 DatePicker with only the state and showModeToggle given ($default 94). */
public final class DatePickers {
    private DatePickers() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void datePicker(DatePickerState state, Modifier modifier, DatePickerFormatter formatter, Function2 title,
                                  Function2 headline, boolean showModeToggle, DatePickerColors colors, Composer composer, int changed) {
        // The fixed mask marks every parameter except state and showModeToggle as defaulted, so
        // the modifier, formatter, title, headline and colors passed in are ignored.
        DatePickerKt.DatePicker(state, modifier, formatter, title, headline, showModeToggle, colors, composer, changed, 94);
    }
}
