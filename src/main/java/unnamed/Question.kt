package unnamed

/**
 * A question the agent asks in an approval (ApprovalRequest.questions, as ModelMapper.parseQuestion
 * reads it): the question, its short header, whether several options may be picked, and the options.
 */
data class Question(
    @JvmField val question: String,
    @JvmField val header: String,
    @JvmField val multiSelect: Boolean,
    @JvmField val options: List<QuestionOption>,
)

/** One answer a [Question] offers: its label and what it means (null when not given). */
data class QuestionOption(
    @JvmField val label: String,
    @JvmField val description: String?,
)
