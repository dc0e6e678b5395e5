package com.zenronix.smc;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * The start of the one program: the REST routes, the HSF providers and the MQ consumers of every
 * part.
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.cmdc"})
public class SmcApplication {

    // Both package roots are scanned. A component outside com.zenronix and com.cmdc is not picked
    // up by scanning.
    public static void main(String[] args) {
        SpringApplication.run(SmcApplication.class, args);
    }
}
