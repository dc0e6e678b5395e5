/*
 * Unchecked exception that carries a message code next to its message, for reporting business
 * errors through getMsgCode and getMsgInfo.
 */
package com.zenronix.smc.exception;

public class SmcBusinessException extends RuntimeException{

    private static final long serialVersionUID = -1814155353569144196L;

    private String msgCode;
    
    private String[] args;

    public String getMsgCode() {
        return msgCode;
    }

    public String[] getArgs() {
        return args;
    }

    public String getMsgInfo() {
      
            return this.getMessage();
        
           
    }

    public SmcBusinessException(String msgId,String message) {
        super(message);
        this.msgCode =msgId;
    }

    public SmcBusinessException(String msgId,String message, Throwable cause) {
        super(message, cause);
        // Only this constructor fills args, with the message as its one element; after the
        // two-argument constructor getArgs returns null.
        this.args=new String[1];
        this.args[0]=message;
        this.msgCode =msgId;
    }

    
}
