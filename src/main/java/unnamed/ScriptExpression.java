package unnamed;

/**
 * No retention is declared, so the default CLASS retention hides it from runtime reflection.
 */
public @interface ScriptExpression {
   /**
    * @return the expression
    */
   String expression();

   /**
    * @return array of imports
    */
   String[] imports();
}
