package app.eventbus

/** An entry of a generated handler index. */
class HandlerInfo
