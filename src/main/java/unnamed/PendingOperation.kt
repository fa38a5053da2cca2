package unnamed

import com.privodex.troptop.core.network.Operation

/** An operation of the local table with its state: origin (serveur, local, refuse), the refusal message, the receipt file. */
class PendingOperation(
    operation: Operation,
    val origin: String?,
    val message: String?,
    val receiptPath: String?,
) : OperationItem(operation)
