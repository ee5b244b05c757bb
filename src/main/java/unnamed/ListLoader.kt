/*
 * Loads data from ServiceRepository into result as a resumable suspend lambda: caseIndex 0 fetches
 * the list, and any other value fetches SttInfo. invoke builds a fresh copy through create and
 * runs it; label records whether the fetch has already started, so a resumed call reads the result
 * from its argument.
 */
package unnamed

import kotlin.coroutines.Continuation

class ListLoader(val repository: ServiceRepository, val result: MutableState<Any?>, completion: Continuation<*>?, val caseIndex: Int) : IndexedItem(2, completion), ContentLambda9 {
    var label:Int = 0
    override operator fun invoke(scope:Any?, c: Any?):Any? {
	return (create(c as Continuation<Any?>, scope) as ListLoader).invokeSuspend(Unit)
    }
    override fun create(c: Continuation<*>, o:Any?):Continuation<*> {
	// Any caseIndex besides 0 becomes 1, which invokeSuspend treats as the SttInfo case.
	return when(caseIndex) {
	    0 -> {
		ListLoader(repository, result, c, 0)
	    }
	    else -> {
		ListLoader(repository, result, c, 1)
	    }
	}
    } 
    override fun invokeSuspend(o:Any?):Any? {
	return when(caseIndex) {
	    0 -> {
		when(label) {
		    0 -> {
			q11.throwOnFailure(o)
			// Set before fetching so that, after a suspension, resumption enters branch 1 with the
			// fetched value.
			label = 1
			val f = repository.fetchList(this)
			if(f === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
			handleList(f)
		    }
		    1 -> {
			q11.throwOnFailure(o)
			handleList(o)
		    }
		    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	    }
	    else -> {
		when(label) {
		    0 -> {
			q11.throwOnFailure(o)
			label = 1
			val f = repository.fetchSttInfo(this)
			if(f === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
			handleStatus(f)
		    }
		    1 -> {
			q11.throwOnFailure(o)
			handleStatus(o)
		    }
		    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
	    }
	}
    }
    private fun handleList(f:Any?):Any? {
	// Writes only when exceptionOrNull gives null; on failure result keeps its earlier value.
	if(ResultFactory.exceptionOrNull(f) == null) {
	    val list = f as List<*>
	    result.value = list
	}
	return Unit
    }
    private fun handleStatus(f:Any?):Any? {
	if(ResultFactory.exceptionOrNull(f) == null) {
	    result.value = f as SttInfo
	}
	return Unit
    }
}

/** The marker a suspending call returns, under the name the bodies above compare it by. */
private object CoroutineSingletons {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
