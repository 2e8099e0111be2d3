package app.eventbus

import java.lang.reflect.Method

/** A generated handler entry: the handling method and how it is dispatched. */
class HandlerInfo(val method: Method, val mode: DispatchMode = DispatchMode.SYNC)
