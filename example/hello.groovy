def name = "world"
println "Hello, $name"
