package com.alibaba.boot.hsf;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Stand-in for the framework's web layer: a business exception that a provider throws reaches
 * the REST caller as its code and message, as it does through the /hsf entry.
 */
@RestControllerAdvice
public class BusinessErrorAdvice {

    @ExceptionHandler(RuntimeException.class)
    public ResponseEntity<String> businessError(RuntimeException error) {
        return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON)
                .body(HsfGenericInvoker.businessError(error));
    }
}
