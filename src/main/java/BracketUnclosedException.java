/**
 * Another member-less myCalcException subtype, distinguished only by its type.
 */
class BracketUnclosedException extends myCalcException {}
