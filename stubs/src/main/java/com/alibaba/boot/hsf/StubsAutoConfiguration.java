package com.alibaba.boot.hsf;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

/**
 * Registers the stand-ins whose packages lie outside the program's own scan (com.zenronix,
 * com.cmdc): the HSF host's entry and the framework's beans.
 */
@Configuration
@ComponentScan({"com.alibaba.boot.hsf", "com.ohaotian"})
public class StubsAutoConfiguration {
}
