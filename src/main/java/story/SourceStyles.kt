package story

import android.content.Context
import androidx.core.content.ContextCompat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import tv.accedo.ott.flow.tva.quebecor.R

/**
 * The colours of an instant story by its source's code: the sources that the resources list as
 * dark get a black page with white controls, every other source a white page with black controls.
 */
private object SourceStyles : KoinComponent {
    val darkCodes: Set<String> by lazy { get<Context>().resources.getStringArray(R.array.instant_story_dark_sources).toSet() }
}

fun String.isDark() = this in SourceStyles.darkCodes

/**
 * The colour resource of the controls.
 */
fun String.tintColor() = if (isDark()) R.color.white else R.color.black

/**
 * The colour resource of text on the controls' colour.
 */
fun String.textColor() = if (isDark()) R.color.black else R.color.white

fun Context.backgroundColor(code: String) = ContextCompat.getColor(this, if (code.isDark()) R.color.black else R.color.white)
