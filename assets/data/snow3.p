continuous=true
