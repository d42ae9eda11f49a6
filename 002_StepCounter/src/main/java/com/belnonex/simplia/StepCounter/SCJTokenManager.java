package com.belnonex.simplia.StepCounter;

/**
 * Source of tokens for the parser.  This contains a single
 * method for returning the next token. 
 **/

public interface SCJTokenManager {

    /**
     * Each call consumes and returns the next token of the input.
     */
    public SCJToken getNextToken();

}
