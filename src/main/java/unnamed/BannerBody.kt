package unnamed

/** The banner's body as ChatPanelKt.renderBanner builds it: ComposeLambdaHolder's kind (14, the voice status row). */
class BannerBody(banner: Any?, onOpen: Any?, onClose: Any?, onAction: Any?, kind: Int) :
    at0 by ComposeLambdaHolder(banner, onOpen, onClose, onAction, kind)
