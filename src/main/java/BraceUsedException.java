/**
 * A member-less myCalcException subtype that marks its failure by type alone.
 */
class BraceUsedException extends myCalcException{}
