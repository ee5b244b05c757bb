package unnamed

/**
 * The answer of a trigger check (POST /v1/automations/check, ActionModeCoroutine kind 4): the trigger as the
 * computer reads it and its next run times (epoch ms), which the cron editor shows (ActionCoroutine body 22).
 */
class ResumeResult(val trigger: ComposeDefaults?, val next: List<Long>)
