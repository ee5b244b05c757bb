package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pelritra.hypernova.R

/** The blocked banner's resume row (DeviceInfoScreen), in place of its subtitle. */
object DeviceSessionComposables {
    /**
     * When the session carries on by itself (an armed resume), and otherwise when the limit is back;
     * a resume that is off offers Continue, which hands the resume to onResume. The line is muted for a
     * block that is not a limit (transient), as the banner's subtitle is.
     */
    @JvmStatic
    @Composable
    fun DeviceSessionRow(
        @Suppress("UNUSED_PARAMETER") repository: ServiceRepository,
        @Suppress("UNUSED_PARAMETER") session: Session,
        resume: ResumeState2,
        transient: Boolean,
        resetsAt: Long?,
        onResume: Mapper2,
    ) {
        val context = LocalContext.current
        val now = System.currentTimeMillis()
        val at = resume.at
        val line = when {
            resume.isArmed() && at != null -> stringResource(R.string.blocked_carries_on, ActivityText.formatRelativeTime(context, at, now))
            resetsAt != null && resetsAt > now -> stringResource(R.string.blocked_back, ActivityText.formatRelativeTime(context, resetsAt, now))
            else -> null
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (line != null) {
                AppText(line, style = Typography.bodyMedium, color = if (transient) ColorPalette.surfaceLight else ColorPalette.accentSlate, maxLines = 2, overflow = 2)
            }
            if (!resume.isArmed()) {
                LinkComposablesKt.chip(
                    stringResource(R.string.resume_continue), Provider2 { onResume.map(resume) }, null, ButtonStyle.Primary, 40f,
                    IconType.Play, false, currentComposer as Composer, 224256, 68,
                )
            }
        }
    }
}
