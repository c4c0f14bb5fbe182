println "Bye"
