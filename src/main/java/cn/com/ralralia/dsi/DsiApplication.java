/*
 * Boots the Spring application. It scans components and entities under cn.com.ralralia and builds
 * the JPA repositories of cn.com.ralralia.qtk.repo.jpa on top of BaseJpaRepositoryImpl. It also
 * registers two shared beans: the properties read from comm.properties, and a thread pool named
 * myExecutor.
 */
package cn.com.ralralia.dsi;

import cn.com.ralralia.common.repo.jpa.BaseJpaRepositoryImpl;
import org.springframework.beans.factory.config.PropertiesFactoryBean;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Bean;
import org.springframework.core.io.ClassPathResource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * Starts the service layer: the managers and clients under cn.com.ralralia, the entities they
 * persist and the repositories of cn.com.ralralia.qtk.repo.jpa.
 */
@SpringBootApplication(scanBasePackages = "cn.com.ralralia")
@EntityScan("cn.com.ralralia")
@EnableJpaRepositories(basePackages = "cn.com.ralralia.qtk.repo.jpa", repositoryBaseClass = BaseJpaRepositoryImpl.class)
public class DsiApplication {

    public static void main(String[] args) {
        SpringApplication.run(DsiApplication.class, args);
    }

    /**
     * The settings read as #{commProperties.X}: service URLs, partner credentials.
     */
    @Bean(name = "commProperties")
    public PropertiesFactoryBean commProperties() {
        PropertiesFactoryBean bean = new PropertiesFactoryBean();
        // The file is looked up on the classpath; by default PropertiesFactoryBean fails at
        // startup if the resource is not there.
        bean.setLocation(new ClassPathResource("comm.properties"));
        // Without an encoding, properties read from a stream are decoded as ISO-8859-1, which
        // would garble Chinese values.
        bean.setFileEncoding("UTF-8");
        return bean;
    }

    @Bean(name = "myExecutor")
    public ThreadPoolTaskExecutor myExecutor() {
        ThreadPoolTaskExecutor executor = new ThreadPoolTaskExecutor();
        // Four threads run first, then up to 1000 tasks queue; only with a full queue does the
        // pool grow toward 8 threads, and past that a submit is rejected.
        executor.setCorePoolSize(4);
        executor.setMaxPoolSize(8);
        executor.setQueueCapacity(1000);
        executor.setThreadNamePrefix("myExecutor-");
        return executor;
    }
}
