/*
 * Holds a fixed catalog of action templates built once when the class initializes, plus two lists
 * of Bash tool patterns that cover only git and gh subcommands which inspect state. findAction
 * looks a template up by name with a linear scan. newSessionRequest builds an AccountName whose
 * kind comes from the first tool. newNotification builds a PromptAction, and one bit of its mask
 * decides whether the caller's actions are dropped. No method here reassigns the static fields
 * after initialization.
 */
package unnamed;

import kotlin.collections.EmptyList;
import com.pelritra.hypernova.R;

import java.util.Iterator;
import java.util.List;

/**
 * Built-in automation and workflow templates, plus read-only tool allowlists for git and gh.
 */
public abstract class ActionCatalog {
	/**
	 * findAction walks this list in order. Every name in it is distinct, so at most one template
	 * can match.
	 */
	public static final List actions;
	public static final List gitReadOnlyTools;
	public static final List ghReadOnlyTools;
	
	static {
		// The first nine templates pass null as the fifth-from-last argument. The last four, from
		// fix_tests on, pass a set of strings there instead.
		actions = ListUtils.asList(new ActionTemplate("carry_on", R.string.au_t_carry_on, R.string.au_t_carry_on_blurb, IconStyle.Continue, null, null, 176), new ActionTemplate("reset", R.string.au_t_reset, R.string.au_t_reset_blurb, IconStyle.Reset, R.string.au_t_reset_hint, null, 208), new ActionTemplate("switch_provider", R.string.au_t_switch, R.string.au_t_switch_blurb, IconStyle.Switch, null, null, 160), new ActionTemplate("night_shift", R.string.au_t_night, R.string.au_t_night_blurb, IconStyle.Moon, R.string.au_t_night_hint, null, 208), new ActionTemplate("weekly_debrief", R.string.au_t_debrief, R.string.au_t_debrief_blurb, IconStyle.Week, null, null, 176), new ActionTemplate("brief", R.string.au_t_brief, R.string.au_t_brief_blurb, IconStyle.Clock, null, null, 240), new ActionTemplate("prs", R.string.au_t_prs, R.string.au_t_prs_blurb, IconStyle.Repeat, null, null, 240), new ActionTemplate("plugged", R.string.au_t_plugged, R.string.au_t_plugged_blurb, IconStyle.Plug, null, null, 240), new ActionTemplate("battery", R.string.au_t_battery, R.string.au_t_battery_blurb, IconStyle.Battery, null, null, 176), new ActionTemplate("fix_tests", R.string.wf_t_fix, R.string.wf_t_fix_blurb, IconStyle.Moon, null, FloatMath.singleton("steps"), 112), new ActionTemplate("review", R.string.wf_t_review, R.string.wf_t_review_blurb, IconStyle.Branch, null, FloatMath.setOf(new String[]{"steps", "ask", "shell", "trigger.github", "step.output"}), 112), new ActionTemplate("brief_digest", R.string.wf_t_digest, R.string.wf_t_digest_blurb, IconStyle.Page, null, FloatMath.singleton("output.file"), 112), new ActionTemplate("tell_team", R.string.wf_t_team, R.string.wf_t_team_blurb, IconStyle.Webhook, null, FloatMath.setOf(new String[]{"output.webhook", "trigger.after"}), 112));
		// Each entry wraps one git subcommand in a Bash(...:*) pattern. Subcommands such as commit
		// or push are not listed.
		gitReadOnlyTools = ListUtils.asList("Bash(git log:*)", "Bash(git diff:*)", "Bash(git status:*)", "Bash(git branch:*)", "Bash(git show:*)");
		ghReadOnlyTools = ListUtils.asList("Bash(gh pr list:*)", "Bash(gh pr view:*)", "Bash(gh pr checks:*)", "Bash(gh pr status:*)");
	}
	
	/**
	 * Returns null when no template matches. The match is case-sensitive, and a null name also
	 * yields null, because equals is called on the template's non-null name.
	 */
	public static ActionTemplate findAction(String name) {
		Iterator iterator = actions.iterator();
		Object obj = null;
		while (iterator.hasNext()) {
			Object element = iterator.next();
			if (((ActionTemplate) element).name.equals(name)) {
				obj = element;
				break;
			}
		}
		return (ActionTemplate) obj;
	}


	/**
	 * The cast requires the first element of tools to be a Step, because its kind is passed on to
	 * AccountName.
	 */
	public static final AccountName newSessionRequest(String name, String project, ComposeDefaults harness, List tools, List disallow) {
		return new AccountName(name, true,
				false, harness,
				((Step) CollectionUtils.first(
						tools)).kind, project,
				tools, disallow, null, 3264);
	}


	/**
	 * Only bit 16 of mask is read. With mask 16, actions becomes an empty list whatever was
	 * passed; with mask 0, the given list is kept.
	 */
	public static PromptAction newNotification(String sessionId, String title, String body, String style, List actions, int mask) {
		if ((mask & 16) != 0) {
			actions = EmptyList.INSTANCE;
		}
		// A null sessionId is stored as the empty string, so PromptAction never receives null
		// here.
		if (sessionId == null) sessionId = "";
		return new PromptAction(sessionId, body, title, null, style, "notify", actions);
	}
}
